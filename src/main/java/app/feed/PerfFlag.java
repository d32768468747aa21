package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * A flag that the JavaScript side sets on a React screen's perf marker: the batch it waits for, the
 * marker's end action, and the extras, durations and points to record when that batch ends.
 */
public final class PerfFlag {
    private final int flagId;
    private final Number flagActionId;
    private final Map<String, String> stringExtras = new HashMap<>();
    private final Map<String, Boolean> booleanExtras = new HashMap<>();
    private final Map<String, Double> doubleExtras = new HashMap<>();
    private final Map<String, Long> timespanDurations = new HashMap<>();
    private final Map<String, android.util.Pair<Long, Long>> timespanPoints = new HashMap<>();
    private final Map<String, Long> points = new HashMap<>();

    public PerfFlag(int flagId, Number flagActionId) {
        this.flagId = flagId;
        this.flagActionId = flagActionId;
    }

    public int getFlagId() {
        return flagId;
    }

    /** The marker's end action, or null for success. */
    public Number getFlagActionId() {
        return flagActionId;
    }

    public Map getStringExtras() {
        return stringExtras;
    }

    public Map getBooleanExtras() {
        return booleanExtras;
    }

    public Map getDoubleExtras() {
        return doubleExtras;
    }

    public Map getTimespanDurations() {
        return timespanDurations;
    }

    /** Ranges by name, as (start, end) pairs. */
    public Map getTimespanPoints() {
        return timespanPoints;
    }

    public Map getPoints() {
        return points;
    }
}
