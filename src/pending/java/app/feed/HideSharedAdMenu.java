/*
 * Builds one menu item for a story: the hide-shared-ad title, a hide icon set through the host,
 * and a HideSharedAdClickListener holding this menu, the holder and the view.
 */
package app.feed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.lasso.R;

/**
 * Menu offering only a hide-shared-ad item.
 */
public final class HideSharedAdMenu extends BaseFeedStoryMenuHelper {
    public final FeedMenuHost host;

    public HideSharedAdMenu(FeedMenuHost feedMenuHost) {
        super(feedMenuHost);
        this.host = feedMenuHost;
    }

    @Override
    public final void addReportIssueMenuItem(Menu menu, StoryHolder storyHolder, View view) {
        // super is not called, so no base items are added.
        MenuItem add = menu.add(R.string.feed_hide_shared_ad);
        add.setOnMenuItemClickListener(new HideSharedAdClickListener(this, storyHolder, view));
        this.host.setItemIcon(add, R.drawable.fb_ic_hide_24, (FeedUnit) storyHolder.feedUnit);
    }
}
