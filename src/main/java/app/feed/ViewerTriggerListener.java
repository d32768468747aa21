package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Tells the viewer's open marker (56623105) how the head fetch it triggered ended: a point with
 * the stories it brought, or the failure that ends the marker.
 */
public final class ViewerTriggerListener {
    public static final int VIEWER_OPEN_MARKER = 56623105;
    public final ShortFormVideoViewerFragment fragment;

    public ViewerTriggerListener(ShortFormVideoViewerFragment fragment) {
        this.fragment = fragment;
    }

    private QuickPerformanceLogger logger() {
        return (QuickPerformanceLogger) ServiceLocator2.getService(8690, fragment.injector.injectorContext);
    }

    public void onHeadFetched(int storyCount) {
        logger().markerPoint(VIEWER_OPEN_MARKER, "head_fetch_success", String.valueOf(storyCount));
    }

    public void onHeadFetchFailed(Throwable t) {
        logger().markerAnnotate(VIEWER_OPEN_MARKER, "fail_reason", "head_fetch_failed");
        logger().markerEnd(VIEWER_OPEN_MARKER, (short) 3);
    }
}
