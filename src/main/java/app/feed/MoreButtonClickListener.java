/*
 * On a tap, starts the video feed activity for the tooltip's competition and passes it the
 * competition's hashtag.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

/** "More" in the competition tooltip: opens the feed of the competition's hashtag. */
public final class MoreButtonClickListener implements View.OnClickListener {
    public final CompetitionTooltip tooltip;

    public MoreButtonClickListener(CompetitionTooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onClick(View view) {
        // The competition name serves as both the hashtag id and its display name in the extras.
        String name = tooltip.tooltipData.name;
        // The target activity is set by class name within the package of the view's context.
        Intent intent = new Intent().setClassName(view.getContext(), "com.facebook.lasso.feed.VideoFeedActivity");
        intent.putExtra("source_type", "hashtag");
        intent.putExtra("hashtag_id", name);
        intent.putExtra("hashtag_name", name);
        view.getContext().startActivity(intent);
    }
}
