/*
 * Frame-renderer factory that makes a new renderer on each call and stores it on the controller,
 * replacing any earlier one.
 */
package app.feed;

public final class ARCoreSessionSupplier implements FrameRendererFactory {
    public final ARCorePreviewController controller;

    public ARCoreSessionSupplier(ARCorePreviewController controller) {
        this.controller = controller;
    }

    @Override
    public final ARCoreFrameRenderer createFrameRenderer() {
        controller.renderer = new ARCoreFrameRenderer();
        return controller.renderer;
    }
}
