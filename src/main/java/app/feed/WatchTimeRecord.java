/*
 * Per-video watch-time record: start times and accumulated milliseconds, each keyed by player type
 * value.
 */
package app.feed;

import java.util.HashMap;

public final class WatchTimeRecord {
    public final HashMap accumulatedTimes = new HashMap();
    public final HashMap startTimes = new HashMap();
}
