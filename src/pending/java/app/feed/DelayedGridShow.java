/*
 * Deferred task that moves accessibility focus to the picker's grid view or carousel view. It
 * finds the view by tag under the controller's root view.
 */
package app.feed;

import android.view.View;

public final class DelayedGridShow implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.media.picker.controller.view.MediaPickerViewController$4";
    public final MediaPickerController controller;
    public final boolean showGrid;

    @Override
    public final void run() {
        View contentTag = ViewFinder2.findByTag(this.controller.rootView, this.showGrid ? "grid" : "carousel");
        // Nothing is focused when no view carries the tag.
        if (contentTag != null) {
            ViewAccessibility.focus(contentTag);
        }
    }

    public DelayedGridShow(MediaPickerController dependencyController, boolean innerShowGrid) {
        this.controller = dependencyController;
        this.showGrid = innerShowGrid;
    }
}
