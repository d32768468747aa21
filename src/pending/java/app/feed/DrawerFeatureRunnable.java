/*
 * Deferred task that, when run, calls DrawerController.showFeature to show the feature captured at
 * construction in the given drawer.
 */
package app.feed;

import com.mapbox.geojson.Feature;

public final class DrawerFeatureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.graphqlstory.location.DrawerController$3";

    @Override
    public final void run() {
        DrawerController.showFeature(drawer, feature);
    }

    public final Feature feature;
    public final DrawerController drawer;

    public DrawerFeatureRunnable(DrawerController drawerController, Feature feature) {
        drawer = drawerController;
        this.feature = feature;
    }
}
