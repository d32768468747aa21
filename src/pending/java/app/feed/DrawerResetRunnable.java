/*
 * Deferred task that clears the drawer's current feature by calling setFeature(null) when run.
 */
package app.feed;

public final class DrawerResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.graphqlstory.location.DrawerController$4";

    @Override
    public final void run() {
        drawer.setFeature(null);
    }

    public final DrawerController drawer;

    public DrawerResetRunnable(DrawerController drawerController) {
        drawer = drawerController;
    }
}
