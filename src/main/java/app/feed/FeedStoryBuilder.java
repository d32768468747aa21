package app.feed;

import java.util.EnumMap;
import java.util.Map;

/** Collects a feed edge's view-logging data (ids, counters, weight bounds) for a FeedStoryEncoder. */
public final class FeedStoryBuilder {
    public String sourceId;
    public String stringField58;
    public String stringField59;
    public int intField60;
    public int intField61;
    public double maxWeight;
    public double minWeight;
    final Map<VpvCounterType, Integer> counters = new EnumMap<>(VpvCounterType.class);

    public void putCounter(VpvCounterType type, int value) {
        counters.put(type, value);
    }
}
