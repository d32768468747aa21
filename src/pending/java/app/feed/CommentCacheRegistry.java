/*
 * Registry of comment cache entries whose enabled flag is fixed at construction from an experiment
 * gate. addListener appends a result to the listeners of the entry found for the callback; when no
 * entry is found, nothing is added.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class CommentCacheRegistry {
   public final Map entries = new HashMap();
   public final boolean enabled;
   public ScopedProvider2 injector;

   public CommentCacheRegistry(InjectorContext context) {
      this.injector = new ScopedProvider2(2, context);
      boolean z;
      if (((ExperimentGate)ServiceLocator2.getInstance(1, 16651, this.injector)).isEnabled()) {
         z = true;
      } else {
         z = false;
      }
      this.enabled = z;
   }

   public static void addListener(CommentCacheRegistry registry, CommentResult result, ResultCallback key) {
      // Locks are taken registry first, then entry; other code that holds both must use the same
      // order to avoid deadlock.
      synchronized(registry) {
         CommentCacheEntry entry = (CommentCacheEntry)registry.entries.get(key.hashCode());
         if (entry != null) {
            synchronized(entry) {
               entry.listeners.add(result);
            }
         }
      }
   }
}
