/*
 * Builds controllers that fetch and draw a keyframes animation and report load results. The
 * constructor wires an ImageRequestListener back to this holder, so the listener reads callbacks
 * only when a result arrives, and callbacks can be set or swapped after controllers are built.
 */
package app.feed;

/**
 * Provides keyframes animation controller instances.
 */
public final class ImageControllerHolder {
    public final KeyframesControllerBuilder builderFactory;
    public final DraweeControllerBuilder controllerBuilder;
    public final ControllerListener controllerListener;

    /** Receives image load results from the controller listener. */
    public FloatingControllerListener callbacks;

    public ImageControllerHolder(InjectorContext context) {
        controllerListener = new ImageRequestListener(this);
        builderFactory = new KeyframesControllerBuilder(context);
        controllerBuilder = DraweeControllerBuilder.get(context);
    }

    /** Builds a configured DraweeController for keyframes animation. */
    public final DraweeController buildController() {
        KeyframesController controller = builderFactory.build();
        // The shared builder is changed on each call, so its drawable factory and fetch request
        // always come from the keyframes controller made just above.
        controllerBuilder.setDrawableFactory(new KeyframesDrawableFactory(controller));
        controllerBuilder.imageRequest = controller.createFetchRequest();
        controllerBuilder.controllerListener = controllerListener;
        return controllerBuilder.build();
    }
}
