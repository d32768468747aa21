/*
 * Creates EmptyCameraFrame objects for the dispatcher's frame pool, using the dispatcher's
 * bufferSize as their rotation. Release does nothing, because these frames hold no data.
 */
package app.feed;

public final class PreviewFramePoolCallback implements PoolCallback {
    public final PreviewFrameDispatcher dispatcher;

    public PreviewFramePoolCallback(PreviewFrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object create() {
        return new EmptyCameraFrame(this.dispatcher.bufferSize);
    }

    @Override
    public final void release(Object obj) {
    }
}
