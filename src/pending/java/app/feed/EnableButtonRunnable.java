/*
 * Runnable that sets the enabled state of the staging ground nav bar's primary action button,
 * reading navBar from the controller when it runs rather than when it is built.
 */
package app.feed;

import android.view.View;

import com.facebook.ui.legacynavbar.LegacyNavigationBar;

public final class EnableButtonRunnable implements Runnable {
    public final StagingGroundController controller;
    public final boolean enabled;

    @Override // java.lang.Runnable
    public final void run() {
        LegacyNavigationBar navigationBar = controller.navBar;
        // The runnable does nothing when the nav bar or its primary button is absent, for example
        // when bindNavBar found no title bar.
        if (navigationBar != null) {
            View primaryActionButton = navigationBar.getPrimaryActionButton();
            if (primaryActionButton != null) {
                primaryActionButton.setEnabled(this.enabled);
            }
        }
    }

    public EnableButtonRunnable(StagingGroundController stagingGroundController, boolean enabled) {
        this.controller = stagingGroundController;
        this.enabled = enabled;
    }
}
