package app.feed;

import java.util.HashSet;
import java.util.Set;

/** The ids of every perf marker started in this process (binding 8666, one per application). */
public final class MarkerIdRegistry {
    public final Set<Integer> markerIds = new HashSet<>();
}
