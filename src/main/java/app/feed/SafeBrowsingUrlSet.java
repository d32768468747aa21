/*
 * Safe-browsing provider holding an enabled flag and a mutable set of URLs.
 */
package app.feed;

import java.util.HashSet;

public final class SafeBrowsingUrlSet extends SafeBrowsingProvider {
   public final HashSet urls = new HashSet();
   public boolean enabled;

   public SafeBrowsingUrlSet(boolean enabled) {
      this.enabled = enabled;
   }
}
