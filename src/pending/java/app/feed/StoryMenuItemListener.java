/*
 * Menu item callback that looks up the clicked item in the story's overflow menu and passes it to
 * FeedStoryMenuHelper.handleMenuItem, together with the story, the feedback legacy API id and
 * true.
 */
package app.feed;

import android.view.Menu;
import android.view.MenuItem;

public final class StoryMenuItemListener implements MenuItemCallback {
    /**
     * All three fields are fixed at construction, so one listener serves one story and one menu.
     */
    public final FeedStoryMenuHelper controller;
    public final StoryHolder storyUnit;
    public final Menu overflowMenu;

    public StoryMenuItemListener(FeedStoryMenuHelper controller, StoryHolder storyUnit, Menu overflowMenu) {
        this.controller = controller;
        this.storyUnit = storyUnit;
        this.overflowMenu = overflowMenu;
    }

    @Override
    public final void onMenuItemClicked(MenuItem menuItem, String feedbackLegacyApiId) {
        this.controller.handleMenuItem(this.storyUnit, FeedStoryMenuHelper.resolveMenuItem(this.overflowMenu, menuItem), feedbackLegacyApiId, true);
    }
}
