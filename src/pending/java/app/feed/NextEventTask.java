/*
 * Advances the store's round-robin event queue by one step under the store lock. While the store
 * is not stopped, it first peeks at the next non-empty type list after the current index. If the
 * head there is a comment, it refreshes subscriptions and delivers nothing. Otherwise it removes
 * the head of the next non-empty list, makes that type current, drops the type from the rotation
 * once its list is empty, and delivers the event. The store is signalled of a change in every
 * case, even if an exception escapes.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;
import com.facebook.graphql.model.GraphQLFeedback;

import java.util.List;

public final class NextEventTask implements Runnable {
  public final LiveEventsStore store;

  public NextEventTask(LiveEventsStore store) {
    this.store = store;
  }

  @Override
  public final void run() {

    LiveEventsStore store = this.store;
    GraphQLFeedback feedback = store.feedback;
    String feedId = feedback == null ? null : feedback.getFeedbackId();

    try {
      synchronized (store.lock) {
        boolean nextIsComment = false;
        if (!store.isStopped) {
          EventQueue eventQueue = store.eventQueue;
          int index = eventQueue.currentIndex + 1;
          int size = eventQueue.typeOrder.size();
          CommentItem event = null;

          // peek at the next queued event without removing it
          for (int checked = 0; checked < size; checked++) {
            // The index wraps around. For example, currentIndex 2 with three types gives a start
            // of 3, which becomes 0.
            index %= size;

            List list = (List) eventQueue.eventsByType.get(eventQueue.typeOrder.get(index));
            if (ListUtils.isNotEmpty(list)) {
              event = (CommentItem) list.get(0);
              break;
            }

            index++;
          }

          // When a comment is next, only subscriptions are updated and the comment stays queued.
          if (event != null && event.getEventType() == LiveEventType.LIVE_COMMENT_EVENT) {
            LiveEventsStore.updateSubscriptions(store, feedId);
            nextIsComment = true;
          }
        }

        if (!nextIsComment) {
          EventQueue eventQueue = store.eventQueue;
          int index = eventQueue.currentIndex + 1;
          CommentItem event = null;
          int checked = 0;
          while (true) {
            if (checked >= eventQueue.typeOrder.size()) {
              break;
            }
            index %= eventQueue.typeOrder.size();
            List list = (List) eventQueue.eventsByType.get(eventQueue.typeOrder.get(index));
            if (ListUtils.isNotEmpty(list)) {
              eventQueue.currentIndex = index;
              event = (CommentItem) list.remove(0);
              if (ListUtils.isEmpty(list)) {
                eventQueue.typeOrder.remove(eventQueue.currentIndex);
                // Removing the type shifts later types down one slot, so stepping back keeps the
                // next start on the type that followed. With [A, B, C] and B emptied at index 1,
                // the order becomes [A, C], currentIndex becomes 0, and the next start is 1, which
                // is C.
                eventQueue.currentIndex--;
              }
              break;
            }
            index++;
            checked++;
          }
          if (event != null) {
            LiveEventsStore.deliverComment(store, event);
          }
        }
      }
    } finally {
      LiveEventsStore.notifyChanged(store);
    }
  }
}
