/*
 * Forwards a menu item click to the bonus button controller's handleMenuClick.
 */
package app.feed;

import android.view.MenuItem;

public final class BonusMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final FacecastFlexibleBonusButtonController controller;
    public final BonusButtonController menuHandler;

    public BonusMenuItemClickListener(FacecastFlexibleBonusButtonController controller, BonusButtonController bonusButtonController) {
        this.controller = controller;
        this.menuHandler = bonusButtonController;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.menuHandler.handleMenuClick();
        // Returning true tells Android the click was consumed, so no further handling runs for it.
        return true;
    }
}
