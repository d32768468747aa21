/*
 * Application-scoped cache that keeps the most recently added non-null strings, keyed by the time
 * each was added.
 */
package app.feed;

import android.util.LruCache;

import com.facebook.inject.ApplicationScoped;

import java.util.Date;

@ApplicationScoped
public final class RecentStringCache {

  public static volatile RecentStringCache INSTANCE = null;

  public final LruCache entries;

  public RecentStringCache() {
    super();
    this.entries = new LruCache(5);
  }

  public final void put(final String s) {
    if (null != s) {
      final Date date = new Date();
      // Keys are millisecond timestamps, so two puts in the same millisecond share a key and the
      // later string replaces the earlier one.
      this.entries.put(date.getTime(), s);
    }
  }
}
