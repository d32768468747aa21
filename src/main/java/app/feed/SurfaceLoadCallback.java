package app.feed;

/**
 * Ends the surface's perf marker when a render of it has its data shown (success) or its load
 * failed.
 */
public final class SurfaceLoadCallback {
    public final SurfaceComponentFactory factory;

    public SurfaceLoadCallback(SurfaceComponentFactory factory) {
        this.factory = factory;
    }

    public void onLoaded(int unitCount) {
        PerfMarker marker = factory.renderer.fragment.impressionLogger;
        if (marker != null) {
            marker.annotateInt("unit_count", unitCount);
            marker.markEnd("rendered");
        }
    }

    public void onFailed() {
        PerfMarker marker = factory.renderer.fragment.impressionLogger;
        if (marker != null) {
            marker.fail("load_failed", null);
        }
    }
}
