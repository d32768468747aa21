/*
 * Adapts a plain Runnable to the PlayerCallback interface, so the same callback runs whether the
 * player operation completes or is cancelled.
 */
package app.feed;

public final class RunnableCallbackAdapter implements PlayerCallback {
    public final InteractivityOverlayController owner;
    public final Runnable callback;

    public RunnableCallbackAdapter(InteractivityOverlayController controller, Runnable runnable) {
        this.owner = controller;
        this.callback = runnable;
    }

    @Override
    public final void onComplete() {
        this.callback.run();
    }

    @Override
    public final void onCancel() {
        this.callback.run();
    }
}
