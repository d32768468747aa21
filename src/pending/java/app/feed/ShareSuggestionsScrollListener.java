/*
 * Tracks horizontal scroll distance on the data source's scroll logger and appends a funnel action
 * each time the total passes 200 pixels.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

public final class ShareSuggestionsScrollListener extends ScrollListenerBase {
    public final SuggestionDataSource dataSource;

    public ShareSuggestionsScrollListener(
            SuggestionDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ComposerLogger composerLogger = this.dataSource.getScrollLogger();
        // Logs once per 200 pixels of horizontal scrolling
        if ((composerLogger.scrolledDistance += Math.abs(dx)) > 200) {
            // Resetting to zero drops any excess: a total of 250 logs once and the next count
            // starts from 0, not 50.
            composerLogger.scrolledDistance = 0;
            composerLogger.funnelLogger.appendAction(ComposerLogger.FUNNEL, "share_suggestions_scrolled");
        }
    }
}
