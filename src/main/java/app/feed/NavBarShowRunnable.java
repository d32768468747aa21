/*
 * Runnable that calls refresh(true) on the LegacyNavigationBar it was given whenever it runs.
 */
package app.feed;

import com.facebook.ui.legacynavbar.LegacyNavigationBar;

public final class NavBarShowRunnable implements Runnable {
    public final LegacyNavigationBar navBar;

    public NavBarShowRunnable(LegacyNavigationBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public final void run() {
        navBar.refresh(true);
    }
}
