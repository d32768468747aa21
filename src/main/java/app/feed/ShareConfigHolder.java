/*
 * Wraps one ShareConfig in a final field set once by the constructor.
 */
package app.feed;

public final class ShareConfigHolder {
   public final ShareConfig config;

   public ShareConfigHolder(ShareConfig config) {
      this.config = config;
   }
}
