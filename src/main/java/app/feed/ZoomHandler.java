package app.feed;

/** Sets the open camera's zoom: the payload's level, or none (0) when the camera screen opens. */
public final class ZoomHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (context.getCameraController() != null) {
            context.getCameraController().cameraDevice.zoom = payload instanceof Integer ? Math.max(0, (Integer) payload) : 0;
        }
    }
}
