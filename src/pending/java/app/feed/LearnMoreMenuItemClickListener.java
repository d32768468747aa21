/*
 * Handles the learn-more menu item by opening the host video's URL in a VIEW intent with a ref
 * query parameter added, then logging the selection.
 */
package app.feed;

import android.content.Intent;
import android.view.MenuItem;

public final class LearnMoreMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final DialogHost host;

    public LearnMoreMenuItemClickListener(DialogHost dialogHost) {
        this.host = dialogHost;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Without a launch context the click is reported as not handled, and nothing is opened or
        // logged.
        if (this.host.launchContext == null) {
            return false;
        }
        // For example, a URL with no query gains ?ref=tv_cast_bottom_sheet; any query already
        // present is kept.
        Intent data = new Intent("android.intent.action.VIEW").setData(UriUtil.toUri(this.host.videoInfo.url).buildUpon().appendQueryParameter("ref", "tv_cast_bottom_sheet").build());
        ((ActivityLauncher3) ServiceLocator2.getService(0, 8439, this.host.context)).launcher.startActivity(data, this.host.launchContext);
        this.host.analytics.logger.logEvent(AnalyticsEvent7.EVENT_LEARN_MORE, "selected_learn_more");
        return true;
    }
}
