/*
 * Forwards available frames to a sink. An optional SurfaceVideoInput records each frame's
 * timestamp and, when gating is on, lets a frame through only while requests are pending. One
 * FrameEvent is reused for every frame.
 */
package app.feed;

public final class FrameDispatcher implements FrameListener {
    public final FrameEvent event = new FrameEvent();
    public final FrameSink sink;
    public final SurfaceVideoInput videoInput;
    public final FrameMetadata metadata;
    public final FrameFilter filter;

    public FrameDispatcher(FrameSink frameSink, SurfaceVideoInput surfaceVideoInput) {
        this.sink = frameSink;
        this.videoInput = surfaceVideoInput;
        this.metadata = new FrameMetadata();
        this.filter = FrameFilters.DEFAULT;
    }

    @Override
    public final void onFrameAvailable(FrameReference frameReference) {
        boolean shouldDispatch;
        SurfaceVideoInput surfaceVideoInput = this.videoInput;
        // Without a video input every frame is dispatched, with no gating or bookkeeping.
        if (surfaceVideoInput != null) {
            Frame frame = (Frame) frameReference.get();
            if (frame != null) {
                // The timestamp is recorded even for frames that are then dropped.
                surfaceVideoInput.lastTimestamp = frame.getTimestamp();
            }
            if (!surfaceVideoInput.frameGatingEnabled) {
                shouldDispatch = true;
            } else if (surfaceVideoInput.pendingRequests.get() > 0) {
                // Each dispatched frame consumes one pending request; for example, two pending
                // requests let two frames through before dropping resumes.
                SurfaceVideoInput.consumeRequest(surfaceVideoInput);
                shouldDispatch = true;
            } else {
                // No pending request: drop this frame.
                surfaceVideoInput.droppedFrames++;
                shouldDispatch = false;
            }
            if (!shouldDispatch) {
                return;
            }
        }
        FrameEvent frameEvent = this.event;
        frameEvent.frame = frameReference;
        this.sink.onFrame(frameEvent);
        // The shared event gives up its frame reference once the sink returns, so the frame is not
        // held between calls.
        this.event.frame = null;
    }
}
