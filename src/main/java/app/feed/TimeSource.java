package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * The image-render traces that wait for images now (binding 16406, one per application). A trace
 * joins while the registry is enabled and leaves once it has ended or failed.
 */
public final class TimeSource {
    public boolean enabled = true;
    public final List<TtrcPlusImagesTrace> traces = new ArrayList<>();

    public synchronized void unregister(TtrcPlusImagesTrace trace) {
        traces.remove(trace);
    }
}
