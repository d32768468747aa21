/*
 * Two volatile fields let threads see the pending flag and action without locking.
 */
package app.feed;

public final class PendingState {
   public volatile boolean isPending;
   public volatile FeedClickType pendingAction;

   public PendingState() {
      this.isPending = false;
   }
}
