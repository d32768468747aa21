/*
 * Receives batches of live events for a store and queues them by type, with a separate path for
 * top-level visible comments. For comment batches it first records performance points while no
 * comment id has been recorded yet. Under the store lock, each non-duplicate event is either
 * handled directly or appended to its type's list in the store's event queue. A pending update
 * replaces its queued copy or is posted for delivery, and an enabled gaming chat comment is
 * delivered at once. Afterwards it refreshes subscriptions, notifies listeners for initial
 * non-announcement batches, and signals a change. A polling error on a delayed store posts a
 * notify task.
 */
package app.feed;

import android.os.Handler;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Objects;

import java.util.LinkedList;
import java.util.List;

/**
 * {@link StoreListener} implementation that forwards all event data and callbacks
 * to the given {@link LiveEventsStore}.
 */
public final class StoreEventListener implements StoreListener {
  public final LiveEventsStore store;

  public StoreEventListener(LiveEventsStore store) {
    this.store = store;
  }

  @Override
  public final void onEvents(LiveEventType type, List eventList,
      String pendingId, boolean isInitial) {

    LiveEventsStore store = this.store;
    // If the store is inactive, has no video or has no comment listener, the batch is dropped
    // before any locking or queueing.
    if (!store.isActive()) return;

    if (store.videoId == null) return;
    LiveCommentListener listener = store.commentListener;
    if (listener == null) return;

    if (type == LiveEventType.LIVE_COMMENT_EVENT) {
      CommentSet commentSet = (CommentSet) ServiceLocator2.get(6, 34351, store.serviceHolder);
      boolean isEmpty = eventList.isEmpty();
      synchronized (commentSet) {
        // Marks and annotations run only while no comment id has been recorded. An empty batch in
        // that state also ends the perf marker with the value 2.
        if (commentSet.pendingIds.isEmpty()) {
          ((CommentsPerfLogger) ServiceLocator2.get(0, 16919, commentSet.qpl)).addPoint("downloaded");
          ((CommentsPerfLogger) ServiceLocator2.get(0, 16919, commentSet.qpl))
              .annotate("query", isInitial ? "initial" : "stream");
          if (isEmpty) {
            ((CommentsPerfLogger) ServiceLocator2.get(0, 16919, commentSet.qpl)).annotate("has_data", "false");
            CommentsPerfLogger.end((CommentsPerfLogger) ServiceLocator2.get(0, 16919, commentSet.qpl), (short) 2);
          } else {
            ((CommentsPerfLogger) ServiceLocator2.get(0, 16919, commentSet.qpl)).annotate("has_data", "true");
          }
        }
      }
    }

    synchronized (store.lock) {
      for (CommentItem event : (List<CommentItem>) eventList) {
        // Events the store reports as duplicates are skipped before any comment handling.
        if (LiveEventsStore.isDuplicate(store, event)) continue;

        if (type == LiveEventType.LIVE_COMMENT_EVENT) {
          final CommentSet commentSet = (CommentSet) ServiceLocator2.get(6, 34351, store.serviceHolder);
          LiveEventsStoreHolder storeHolder = store.storeHolder;

          boolean handled = false;
          if (event instanceof LiveComment) {
            LiveComment comment = (LiveComment) event;
            handled = true;
            // A comment the listener skips stays marked as handled, so it is neither delivered nor
            // queued.
            if (!listener.shouldSkip(comment)) {
              boolean isUpdate = false;
              boolean process = false;
              synchronized (commentSet) {
                GraphQLComment graphQLComment = comment.comment;
                // only comments passing this check go on to be processed
                if (graphQLComment != null && graphQLComment.getParentComment() == null
                    && CommentUtils.isVisible(comment.comment)) {
                  // A pending comment that is not yet published counts as an update of an earlier
                  // copy. Published or non-pending comments are treated as new. Replies, invisible
                  // comments and comments without a GraphQL comment never get here and are dropped
                  // as handled.
                  if (comment.isPending) {
                    GraphQLComment pendingComment = comment.comment;
                    boolean isPublished = pendingComment != null && CommentUtils.isPublished(pendingComment);
                    isUpdate = !isPublished;
                  }
                  // Updates bypass the id set. A new comment is processed only the first time its
                  // id is seen. For example, a second non-pending arrival of id "c1" finds the id
                  // already stored, so it is dropped as handled.
                  if (isUpdate || !commentSet.pendingIds.contains(comment.commentId)) {
                    if (!isUpdate) {
                      commentSet.pendingIds.add(comment.commentId);
                    }
                    process = true;
                  }
                }
              }

              if (process) {
                if (isUpdate) {
                  // find and replace comment with same commentId
                  LiveEventsStore source = storeHolder.store;
                  EventQueue eventQueue = source.eventQueue;
                  List list = (List) eventQueue.eventsByType.get(LiveEventType.LIVE_COMMENT_EVENT);
                  boolean replaced = false;
                  if (list != null) {
                    for (int index = 0; index < list.size(); index++) {
                      LiveComment queued = (LiveComment) list.get(index);
                      if (Objects.equal(comment.commentId, queued.commentId)) {
                        list.set(index, comment);
                        replaced = true;
                        break;
                      }
                    }
                  }

                  // If no queued copy exists, the update is posted to the store's handler and
                  // reaches the comment listener from there.
                  if (!replaced) {
                    ((Handler) ServiceLocator2.get(2, 8286, source.serviceHolder))
                        .post(new CommentDeliveryTask(source, comment));
                  }
                } else if (commentSet.gamingChatEnabled
                    && comment.hasAttachmentStyle(GraphQLStoryAttachmentStyle.GAMING_VIDEO_CHAT_ATTACHMENT)) {
                  ((QuickPerformanceLogger) ServiceLocator2.get(2, 8690, commentSet.qpl)).markerStart(14549016,
                      comment.getId());
                  // With gaming chat enabled, a gaming chat comment skips the queue: a perf marker
                  // starts with its id and the comment is delivered at once.
                  LiveEventsStore.deliverComment(storeHolder.store, comment);
                } else {
                  // Any other new comment falls through to the normal queueing below.
                  handled = false;
                }
              }
            }
          }

          if (handled) continue;
        }

        // For each event that reaches the queue, the flag is set once a live, non-replay comment
        // gets a non-null classification. It is never cleared here.
        LiveEventsState state = (LiveEventsState) ServiceLocator2.get(7, 34359, store.serviceHolder);
        boolean isReplay = store.isReplay;
        synchronized (state) {
          boolean hasSentComment = state.hasSentComment;
          if (!hasSentComment && event instanceof LiveComment) {
            LiveComment comment = (LiveComment) event;
            if (!isReplay
                && ((CommentClassifier) ServiceLocator2.get(0, 34092, state.serviceHolder)).classify(comment) != null) {
              state.hasSentComment = true;
            }
          }
        }

        EventQueue eventQueue = store.eventQueue;
        LiveEventType eventType = event.getEventType();
        // A type joins the end of the round-robin order the first time it is seen, which fixes its
        // turn in NextEventTask.
        if (!eventQueue.typeOrder.contains(eventType)) {
          eventQueue.typeOrder.add(eventType);
        }
        List events = (List) eventQueue.eventsByType.get(eventType);
        if (events == null) {
          EventQueueConfig config = eventQueue.config;
          // Comment lists are created as BoundedEventList with capacity 10, or 25 when extended
          // capacity is configured; other types use a LinkedList.
          if (eventType == LiveEventType.LIVE_COMMENT_EVENT) {
            int capacity = 10;
            if (config.extendedCommentCapacity) {
              capacity = 25;
            }
            events = new BoundedEventList(capacity);
          } else {
            events = new LinkedList<>();
          }
          eventQueue.eventsByType.put(eventType, events);
        }
        events.add(event);
      }
    }

    // Subscriptions are refreshed after each batch unless the store is stopped.
    if (!store.isStopped) {
      LiveEventsStore.updateSubscriptions(store, pendingId);
    }

    // Only initial batches notify listeners, and announcement batches never do. A delayed store
    // also records the notify time and posts a follow-up task.
    if (isInitial && type != LiveEventType.LIVE_ANNOUNCEMENT_EVENT) {
      LiveEventsStore.notifyListeners(store, type, pendingId);

      if (LiveEventsStore.isDelayed(store)) {
        store.lastNotifyTime = ((MillisClock) ServiceLocator2.get(3, 26049, store.serviceHolder)).now();
        ((Handler) ServiceLocator2.get(2, 8286, store.serviceHolder)).post(new LiveEventsStoreNotifyTask12(
            store));
      }
    }

    // This runs on every path past the early returns, including batches whose events were all
    // dropped.
    LiveEventsStore.notifyChanged(store);
  }

  @Override
  public final void onError(LiveEventType type, Throwable exception, boolean isPolling) {

    LiveEventsStore store = this.store;
    if (!store.isActive()) return;
    if (store.videoId == null) return;
    // Only a polling failure on an active, delayed store with a video posts a notify task; all
    // other errors are ignored.
    if (!isPolling) return;
    if (!LiveEventsStore.isDelayed(store)) return;

    ((Handler) ServiceLocator2.get(2, 8286, store.serviceHolder)).post(new LiveEventsStoreNotifyTask10(store));
  }
}
