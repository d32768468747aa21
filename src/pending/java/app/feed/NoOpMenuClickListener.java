package app.feed;

import android.view.MenuItem;

/**
 * Returning true marks the click handled, with no other action taken.
 */
public final class NoOpMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final PymkHideStoryMenu owner;

    public NoOpMenuClickListener(PymkHideStoryMenu pymkHideStoryMenu) {
        this.owner = pymkHideStoryMenu;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return true;
    }
}
