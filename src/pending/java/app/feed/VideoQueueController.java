/*
 * Turns queue requests into QueueEvents sent through the current VideoSession's event handler.
 * Both methods hold the instance lock, so an enqueue and an advance never interleave on the same
 * controller. Each method does nothing when session is null.
 */
package app.feed;


public final class VideoQueueController {
    public final VideoDispatcher dispatcher;
    public VideoSession session;
    public PendingAction pendingAction;

    public VideoQueueController(VideoDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final synchronized void enqueue(VideoQueueItem queueItem) {
        VideoSession currentSession = this.session;
        // With no session the item is dropped and no event is sent.
        if (currentSession != null) {
            VideoSession videoSession = currentSession;
            PendingAction pendingAction = PendingAction.ADD_VIDEO;
            EventHandler handler = videoSession.handler;
            QueueEvent event = new QueueEvent();
            event.action = pendingAction;
            event.item = queueItem;
            handler.A00.Alj().AYf(handler, event);
        }
    }

    public final synchronized boolean advanceQueue() {
        VideoSession currentSession = this.session;
        if (currentSession != null) {
            VideoSession videoSession = currentSession;
            // Returns true only when a session exists and pendingAction is ADD_VIDEO. Any other
            // pending action, or none at all, returns false and sends nothing.
            if (this.pendingAction != null) {
                boolean dispatched;
                if (this.pendingAction == PendingAction.ADD_VIDEO) {
                    PendingAction pendingAction = PendingAction.QUEUE;
                    EventHandler handler = videoSession.handler;
                    QueueEvent event = new QueueEvent();
                    event.action = pendingAction;
                    event.item = null;
                    // Two separate QUEUE events with no item are sent, one after the other,
                    // through the same handler path.
                    handler.A00.Alj().AYf(handler, event);
                    PendingAction pendingAction2 = PendingAction.QUEUE;
                    EventHandler handler2 = videoSession.handler;
                    QueueEvent event2 = new QueueEvent();
                    event2.action = pendingAction2;
                    event2.item = null;
                    handler2.A00.Alj().AYf(handler2, event2);
                    dispatched = true;
                } else {
                    dispatched = false;
                }
                if (dispatched) {
                    return true;
                }
            }
        }
        return false;
    }
}
