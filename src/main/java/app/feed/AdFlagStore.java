/*
 * Application-wide map of named flags. ensureFlag adds a missing name as false under the object
 * lock and leaves existing values unchanged.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.HashMap;
import java.util.Map;

@ApplicationScoped
public final class AdFlagStore {
  public static volatile AdFlagStore instance;
  public final Map<String, Boolean> flags = new HashMap<>();

  public final synchronized void ensureFlag(String str) {
    if (!this.flags.containsKey(str)) {
      this.flags.put(str, false);
    }
  }
}
