/*
 * Pushes each new progress value into the ticker controller and everything that reads it, then
 * advances a timed event queue. The value is stored on the ticker first and copied from there to
 * the comment list, pinned presenter and threaded dialog when each is present, and to the
 * feedback, threaded-comments and commerce controllers fetched from the ticker's injector.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;

public final class TextScaleListener implements ProgressListener {
    public final LiveEventsHost host;

    public TextScaleListener(LiveEventsHost host) {
        this.host = host;
    }

    @Override
    public final void onValueChanged(Float f) {
        float floatValue = f.floatValue();
        LiveEventsTickerController liveEventsTickerController = this.host.tickerController;
        liveEventsTickerController.progress = floatValue;
        CommentStore2 commentStore2 = liveEventsTickerController.commentList;
        if (commentStore2 != null) {
            commentStore2.setProgress(liveEventsTickerController.progress);
        }
        LivingRoomBaseController livingRoomBaseController = liveEventsTickerController.pinnedEntryPresenter;
        if (livingRoomBaseController != null) {
            livingRoomBaseController.progress = liveEventsTickerController.progress;
        }
        FeedbackController feedbackController = (FeedbackController) ServiceLocator2.getInstance(17, 34272, liveEventsTickerController.injector);
        feedbackController.progress = liveEventsTickerController.progress;
        ThreadedCommentsController threadedCommentsController = (ThreadedCommentsController) ServiceLocator2.getInstance(18, 34367, liveEventsTickerController.injector);
        threadedCommentsController.progress = liveEventsTickerController.progress;
        LiveThreadedCommentsDialog liveThreadedCommentsDialog = threadedCommentsController.dialog;
        if (liveThreadedCommentsDialog != null) {
            liveThreadedCommentsDialog.progress = liveEventsTickerController.progress;
        }
        CommerceInterestSheet commerceInterestSheet = (CommerceInterestSheet) ServiceLocator2.getInstance(25, 34479, liveEventsTickerController.injector);
        commerceInterestSheet.progress = liveEventsTickerController.progress;
        // The event queue comes from the host's injector rather than the ticker's, and it receives
        // the raw value.
        TimedEventQueue eventQueue = ((TimedEventController) ServiceLocator2.getInstance(16, 34201, this.host.injector)).eventQueue;
        eventQueue.progress = floatValue;
        // Release every pending event whose time has been reached
        while (eventQueue.pendingEvents.peek() != null && ((TimedEvent) eventQueue.pendingEvents.peek()).releaseAt <= eventQueue.progress) {
            eventQueue.readyEvents.offer(eventQueue.pendingEvents.poll());
        }
        // Dispatch runs even when no event was released.
        TimedEventQueue.dispatch(eventQueue);
    }
}
