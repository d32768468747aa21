package app.feed;

import android.view.MenuItem;

import com.facebook.graphql.enums.StoryVisibility;

/**
 * Hides the people-you-may-know unit through the host, then returns true to mark the click
 * handled.
 */
public final class NoOpMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final PymkHideStoryMenu owner;
    public final StoryHolder storyHolder;

    public NoOpMenuClickListener(PymkHideStoryMenu pymkHideStoryMenu, StoryHolder storyHolder) {
        this.owner = pymkHideStoryMenu;
        this.storyHolder = storyHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.owner.host.hideStory(this.storyHolder, null, StoryVisibility.GONE, false);
        return true;
    }
}
