/*
 * Two public static, mutable, raw Set fields shared by every caller; both start null.
 */
package app.feed;

import java.util.Set;

public final class CachedSets {
  public static Set cachedSetA;
  public static Set cachedSetB;

}
