/*
 * Runs when a comment send succeeds or fails. On success it ends the send trace marker with a
 * success reason. It then replaces the shared store's comment status with one that keeps the
 * comment id and carries the received progress. That status goes to the comment controller
 * resolved from the store's injector and on to its dialog fragment, if one exists. On failure it
 * logs the error and reports it through the tracer.
 */
package app.feed;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class CommentSendCallback implements UploadCallback {
    public final LiveEventCommentController controller;
    public final CommentSendTracer tracker;

    public CommentSendCallback(LiveEventCommentController controller, CommentSendTracer tracker) {
        this.controller = controller;
        this.tracker = tracker;
    }

    @Override
    public final void onProgress(int progress) {
        CommentSendTracer tracer = tracker;
        tracer.annotate2("end_reason", "SERVER_UPDATE_SUCCESS");
        // The marker is ended first, so the trace closes even when the store holder or status is
        // null and the rest is skipped.
        tracer.mLogger.markerEnd(32964610, tracer.mInstanceId, (short) 2);

        LiveCommentStoreHolder storeHolder = controller.storeHolder;
        if (storeHolder != null) {
            LiveCommentStore store = storeHolder.store;
            CommentStatus status = store.status;
            if (status != null) {
                // The status is replaced, not mutated; a null status stays null, and nothing
                // further is pushed.
                store.status = new CommentStatus(status.commentId, progress);
                
                LiveCommentStore store1 = storeHolder.store;
                // This local shadows the field: the controller is looked up again through the
                // store's injector rather than taken from this callback.
                LiveEventCommentController controller = (LiveEventCommentController) ServiceLocator2.getService(4, 34256, store1.injector);
                if (controller != null) {
                    controller.commentStatus = store1.status;
                    LiveEventCommentDialogFragment dialog = controller.dialogFragment;
                    if (dialog != null) {
                        dialog.A1L(controller.commentStatus);
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        CommentSendTracer tracer = tracker;
        Logger2.logError("SendCommentObserver", "Failed to send comment", t);
        CommentSendTracer.reportFailure(tracer, "LiveEventCommentComposerController", t.toString());
    }
}
