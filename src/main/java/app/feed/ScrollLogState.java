package app.feed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The short-form video viewer's scroll marker (QuickPerformanceLogger marker 56623106) for one open
 * of the viewer (binding 8916, one per application; the viewer clears it when it opens): the pages
 * reached downwards (visitedItems) and upwards (impressedItems), the failed downward scrolls per
 * page (pendingItems) and the failed upward scrolls (scrollCount).
 */
public final class ScrollLogState {
    /** Resolves the QuickPerformanceLogger (8690) in slot 0. */
    public final ScopedProvider2 injector;
    public final Set<Integer> visitedItems = new HashSet<>();
    public final Set<Integer> impressedItems = new HashSet<>();
    public final Map<Integer, Integer> pendingItems = new HashMap<>();
    public int scrollCount;
    public int scrollDepth;

    public ScrollLogState(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }

    /** Whether a scroll in direction ("DOWN" or "UP") already reached position in this open. */
    public static boolean isRecorded(ScrollLogState state, String direction, int position) {
        Set<Integer> positions = "DOWN".equals(direction) ? state.visitedItems : state.impressedItems;
        return positions.contains(position);
    }
}
