/*
 * Spring listener that copies each spring value into the controller's progress field, hiding the
 * map view when alpha reaches zero and animating the layout view's bounds as layout progress
 * moves.
 */
package app.feed;

public final class AnimationProgressListener extends ProgressBase {

    public final StaticMapBlock controller;

    public AnimationProgressListener(StaticMapBlock controller) {
        this.controller = controller;
    }

    @Override
    public final void onAlphaChanged(Spring event) {
        super.onAlphaChanged(event);
        controller.progress = (float) event.getValue();
        // Android visibility 0 is VISIBLE and 8 is GONE, so the map view is removed only once
        // fully faded while its layout view is still shown.
        if (controller.progress == 0.0f &&
                controller.mapView != null &&
                controller.getLayoutView().getVisibility() == 0) {
            controller.mapView.setVisibility(8);
        }
    }

    @Override
    public final void onLayoutProgress(Spring event) {
        super.onLayoutProgress(event);
        controller.progress = (float) event.getValue();
        BlockLayout layoutSpec = controller.mapContainer.getCurrentLayout();
        if (layoutSpec != null) {
            LayoutBounds fromBounds = MapPluginBase.boundsOf(layoutSpec, controller.mapContainer.getAnchorView());
            LayoutBounds toBounds = MapPluginBase.boundsOf(layoutSpec, controller.getLayoutView());

            // The target takes half the anchor's width but half the layout view's height; e.g. a
            // 400-wide anchor and a 300-tall view give (200, 150, 200, 150).
            int halfW = fromBounds.bounds.width() >> 1;
            int halfH = toBounds.bounds.height() >> 1;

            LayoutBounds targetBounds = new LayoutBounds(halfW, halfH, halfW, halfH);
            toBounds.animateTo(targetBounds, controller.progress);
        }

        // Layout is requested on both views even when there is no current layout.
        controller.mapContainer.getAnchorView().requestLayout();
        controller.mapContainer.getMediaView().getView().requestLayout();
    }
}
