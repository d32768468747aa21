package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * Marks of the session's watch time taken at an ad impression, per kind ("video", "non-interruptive"): the watch
 * time since the last impression of a kind is the total now less its mark.
 */
public final class TimingMarkers {
  public final Map<String, Long> values = new HashMap<>();
  public final WatchTimeCounter source;

  public TimingMarkers(WatchTimeCounter source) {
    this.source = source;
  }

  public long getWatchTimeMs(String kind) {
    Long mark = this.values.get(kind);
    return this.source.getValue() - (mark == null ? 0L : mark);
  }
}
