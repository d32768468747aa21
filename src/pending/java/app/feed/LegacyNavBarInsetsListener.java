/*
 * Handles inset changes by recording the top inset unless fullscreen and storing it on the bar. If
 * padding was pending, it then applies the inset as top padding once.
 */
package app.feed;

import com.facebook.ui.legacynavbar.LegacyNavigationBar;

/** Applies the top system inset as padding to a LegacyNavigationBar. */
public final class LegacyNavBarInsetsListener implements InsetsListener {
    public final LegacyNavigationBar navBar;

    public LegacyNavBarInsetsListener(LegacyNavigationBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public final void onInsetsChanged(int left, int top, int right, int bottom) {
        if (!StatusBarUtil.isFullscreen()) {
            StatusBarUtil.recordInset(top);
        }

        navBar.topInset = top;
        navBar.topInsetKnown = true;
        // Padding is set only when the bar has no top padding yet, and topInsetKnown was set just
        // above, so the stored inset is applied; the pending flag is cleared either way.
        if (navBar.pendingTopPadding) {
            if (!(navBar.getPaddingTop() > 0)) {
                if (!navBar.topInsetKnown) {
                    navBar.pendingTopPadding = true;
                } else {
                    navBar.setPadding(0, navBar.topInset, 0, 0);
                }
            }

            navBar.pendingTopPadding = false;
        }
    }
}
