/*
 * Menu item listener that passes its story to the StoryMenuHandler service, found through the
 * presenter's context holder.
 */
package app.feed;

import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;

public final class MenuItemStoryClickListener implements MenuItem.OnMenuItemClickListener {
    public final StoryMenuPresenter presenter;
    public final GraphQLStory story;

    public MenuItemStoryClickListener(StoryMenuPresenter presenter, GraphQLStory graphQLStory) {
        this.presenter = presenter;
        this.story = graphQLStory;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ((StoryMenuHandler) ServiceLocator2.getService(0, 33637, this.presenter.contextHolder)).onStorySelected(this.story);
        // Returning true reports the click as consumed, so the menu does no further handling of
        // it.
        return true;
    }
}
