package X;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The ads shown in the carousel and when each was last shown, so that a new query can leave out the recent ones. */
public final class SeenAdStore {
  /** How long a shown ad counts as recently seen: one day. */
  public static final long RECENT_MS = 24L * 60 * 60 * 1000;

  private final Map<String, Long> seenAt = new LinkedHashMap<>();

  public synchronized void markSeen(String adId, long now) {
    seenAt.put(adId, now);
  }

  /** The ids of the ads shown within RECENT_MS before now. */
  public synchronized List<String> getRecentIds(long now) {
    List<String> ids = new ArrayList<>();
    for (Map.Entry<String, Long> entry : seenAt.entrySet()) {
      if (now - entry.getValue() < RECENT_MS) {
        ids.add(entry.getKey());
      }
    }
    return ids;
  }
}
