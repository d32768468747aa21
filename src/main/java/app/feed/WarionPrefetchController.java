/*
 * Links prefetch tasks to the VideoHomeDataHolder that they read from and fill.
 */
package app.feed;

public final class WarionPrefetchController {
   public final VideoHomeDataHolder owner;

   public WarionPrefetchController(VideoHomeDataHolder owner) {
      this.owner = owner;
   }
}
