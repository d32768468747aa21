/*
 * Application-scoped holder of one HashMap of entries, created empty, plus a volatile static field
 * for a shared instance.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.HashMap;
import java.util.Map;

@ApplicationScoped
public final class ApplicationCache {
  public static volatile ApplicationCache instance;

  public Map entries;

  public ApplicationCache() {
    this.entries = new HashMap<>();
  }
}
