/*
 * Checks least-recently-used eviction: with two slots, reading "a" after filling the cache makes
 * "b" the oldest entry. Inserting "c" therefore evicts "b" and keeps both "a" and "c".
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoundedCacheTest {
  @Test
  public void dropsTheLeastRecentlyUsedEntryPastCapacity() {
    BoundedCache cache = new ScopedStateHolder().cache; // capacity 2
    cache.put("a", 1);
    cache.put("b", 2);
    assertEquals(1, cache.get("a")); // "a" is now the most recently used
    cache.put("c", 3);
    assertFalse(cache.contains("b"));
    assertTrue(cache.contains("a") && cache.contains("c"));
  }
}
