package app.feed;

/**
 * Records the image loads of a TtrcPlusImagesTrace: each image's state, the count of images shown
 * (and of those from a bitmap), and the time of the last one; then the trace is checked for its end.
 */
public final class ImageLoadCallback2 implements ImageLoadObserver {
    private final TtrcPlusImagesTrace trace;

    public ImageLoadCallback2(TtrcPlusImagesTrace trace) {
        this.trace = trace;
    }

    @Override
    public void onImageLoadState(String imageId, int state, boolean fromBitmap) {
        long now = trace.logger.now();
        synchronized (trace) {
            trace.imageStates.put(imageId, state);
            trace.lastEventTime = now;
            if (state == Constants.STATE_SUCCEEDED) {
                trace.imagesLoaded++;
                if (fromBitmap) {
                    trace.bitmapsLoaded++;
                }
                trace.timestamp = now;
            }
            synchronized (trace.delegate) {
                ImageMarker marker = trace.delegate.imageMarkers.get(imageId);
                if (marker == null) {
                    marker = new ImageMarker();
                    trace.delegate.imageMarkers.put(imageId, marker);
                }
                marker.cancelled = marker.state == Constants.STATE_SUCCEEDED && state == Constants.STATE_CANCELLED;
                if (!marker.cancelled) {
                    marker.state = state;
                }
            }
        }
        trace.handler.post(trace.finishRunnable);
    }
}
