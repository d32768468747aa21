/*
 * Runnable that passes one comment to the store's comment listener. The listener is read when the
 * task runs, and if none is set at that moment the comment is dropped.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;

public final class CommentDeliveryTask implements Runnable {
  public final LiveEventsStore store;
  public final LiveComment comment;

  public CommentDeliveryTask(LiveEventsStore store, LiveComment comment) {
    this.store = store;
    this.comment = comment;
  }

  @Override
  public final void run() {
    LiveCommentListener listener = this.store.commentListener;
    if (listener != null) {
      listener.onComment(this.comment);
    }

  }
}
