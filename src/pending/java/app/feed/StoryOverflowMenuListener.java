/*
 * Menu item callback that looks up the clicked item in the story's overflow menu and hands it to
 * FeedStoryMenuHelper.handleMenuItem, along with the story, the feedback legacy API id and true.
 */
package app.feed;

import android.view.Menu;
import android.view.MenuItem;

public final class StoryOverflowMenuListener implements MenuItemCallback {
    /**
     * Fixed at construction together with the story and the menu, so each listener is bound to a
     * single story.
     */
    public final FeedStoryMenuHelper controller;
    public final StoryHolder storyUnit;
    public final Menu overflowMenu;

    public StoryOverflowMenuListener(FeedStoryMenuHelper controller, StoryHolder storyUnit, Menu overflowMenu) {
        this.controller = controller;
        this.storyUnit = storyUnit;
        this.overflowMenu = overflowMenu;
    }

    @Override
    public final void onMenuItemClicked(MenuItem menuItem, String feedbackLegacyApiId) {
        this.controller.handleMenuItem(this.storyUnit, FeedStoryMenuHelper.resolveMenuItem(this.overflowMenu, menuItem), feedbackLegacyApiId, true);
    }
}
