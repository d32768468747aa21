/*
 * Runnable that notifies the store's listeners of a comment event for the given id, then clears
 * the store's pending comment id.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;

public final class CommentUpdateTask implements Runnable {
  public final LiveEventsStore store;
  public final String tag;

  public CommentUpdateTask(LiveEventsStore store, String pendingId) {
    this.store = store;
    this.tag = pendingId;
  }

  @Override
  public final void run() {
    LiveEventsStore.notifyListeners(this.store, LiveEventType.LIVE_COMMENT_EVENT, this.tag);
    this.store.pendingCommentId = null;
  }
}
