/*
 * Recomputes the drawer's height ratio after a measure pass. It divides the drawer's LithoView
 * height by its container's height and passes the ratio to DrawerController.applyHeightRatio.
 */
package app.feed;

public final class DrawerHeightUpdater implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.graphqlstory.location.DrawerController$5$1";

    @Override
    public final void run() {
        DrawerController drawer = drawerView.drawer;
        // The cast makes this float division, so 300 / 1200 gives 0.25. A container height of 0
        // yields Infinity or NaN rather than an exception.
        DrawerController.applyHeightRatio(
                drawer,
                new DrawerHeightRatio(
                        (float) drawer.lithoView.getHeight() /
                                drawerView.drawer.container.getHeight()));
    }

    public final DrawerView drawerView;

    public DrawerHeightUpdater(DrawerView drawerView) {
        this.drawerView = drawerView;
    }
}
