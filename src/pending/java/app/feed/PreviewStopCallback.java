/*
 * Finishes a preview stop for a PreviewStateHolder. The outcome goes to the wrapped callback; an
 * error with no callback goes to CameraEvents.logError instead. On both paths any pending listener
 * is removed from the CameraEvents registry and the holder's slot is cleared.
 */
package app.feed;

public final class PreviewStopCallback extends CameraCallback {
    public final PreviewStateHolder holder;
    public final CameraCallback callback;

    public PreviewStopCallback(PreviewStateHolder holder, CameraCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception exception) {
        if (this.callback != null) {
            this.callback.onError(exception);
        } else {
            CameraEvents.logError(4, 0, exception);
        }
        if (this.holder.pendingListener != null) {
            CameraEvents.listenerRegistry.remove(this.holder.pendingListener);
        }
        this.holder.pendingListener = null;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.callback != null) {
            // Success forwards null rather than the result it received.
            this.callback.onSuccess(null);
        }
        if (this.holder.pendingListener != null) {
            CameraEvents.listenerRegistry.remove(this.holder.pendingListener);
        }
        this.holder.pendingListener = null;
    }
}
