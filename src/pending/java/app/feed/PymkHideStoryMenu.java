/*
 * Adds a hide item to the menu for a paginated people-you-may-know unit, then the base items.
 * Clicking the item runs NoOpMenuClickListener, which hides the story through the host.
 */
package app.feed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnit;
import com.facebook.lasso.R;

/**
 * Menu for paginated people-you-may-know units. It always offers a hide item.
 */
public final class PymkHideStoryMenu extends BaseFeedStoryMenuHelper {
    public final FeedMenuHost host;

    public PymkHideStoryMenu(FeedMenuHost feedMenuHost) {
        super(feedMenuHost);
        this.host = feedMenuHost;
    }

    /**
     * Always true, so the menu is offered for every unit routed here.
     */
    @Override
    public final boolean canReportIssue(StoryHolder storyHolder) {
        return true;
    }

    @Override
    public final void addReportIssueMenuItem(Menu menu, StoryHolder storyHolder, View view) {
        // Throws ClassCastException if the unit is of another type.
        GraphQLPaginatedPeopleYouMayKnowFeedUnit graphQLPaginatedPeopleYouMayKnowFeedUnit = (GraphQLPaginatedPeopleYouMayKnowFeedUnit) storyHolder.feedUnit;
        MenuItem add = menu.add(R.string.feed_hide_story);
        // The icon comes from the host's negative-feedback helper for the HIDE action, not from a
        // fixed drawable.
        this.host.setItemIcon(add, this.host.negativeFeedbackActionHelper.getAction(GraphQLNegativeFeedbackActionType.HIDE), graphQLPaginatedPeopleYouMayKnowFeedUnit);
        add.setOnMenuItemClickListener(new NoOpMenuClickListener(this, storyHolder));
        // Called last, so the hide item comes before the base items.
        super.addReportIssueMenuItem(menu, storyHolder, view);
    }
}
