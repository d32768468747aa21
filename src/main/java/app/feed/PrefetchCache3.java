/*
 * Exposes one process-wide map, created when the class loads and wrapped so that each single call
 * on it is synchronized.
 */
package app.feed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrefetchCache3 {
   public static final Map cache;

   static {
      cache = Collections.synchronizedMap(new HashMap(5));
   }
}
