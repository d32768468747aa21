/*
 * Copies a FeedStoryBuilder's fields into final ones when constructed, so later builder changes do
 * not affect an encoder already built.
 */
package app.feed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** A feed edge's view-logging data, fixed when built from a FeedStoryBuilder. */
public final class FeedStoryEncoder {
    public final String sourceId;
    public final String stringField58;
    public final String stringField59;
    public final int intField60;
    public final int intField61;
    public final double maxWeight;
    public final double minWeight;
    public final Map<VpvCounterType, Integer> counters;

    public FeedStoryEncoder(FeedStoryBuilder builder) {
        sourceId = builder.sourceId;
        stringField58 = builder.stringField58;
        stringField59 = builder.stringField59;
        intField60 = builder.intField60;
        intField61 = builder.intField61;
        maxWeight = builder.maxWeight;
        minWeight = builder.minWeight;
        // An empty counter map becomes the shared empty map. Otherwise a new EnumMap copy is
        // wrapped read-only, so later putCounter calls on the builder leave this map unchanged.
        counters = builder.counters.isEmpty() ? Collections.emptyMap()
                : Collections.unmodifiableMap(new EnumMap<>(builder.counters));
    }
}
