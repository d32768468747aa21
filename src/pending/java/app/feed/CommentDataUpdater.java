/*
 * Pushes optimistic comment event data into the live comment controller and into its dialog
 * fragment when one is attached, so both hold the same object.
 */
package app.feed;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class CommentDataUpdater {
    public final FeedbackContainerController mController;

    public final void updateCommentData(Object obj) {
        // Null input is ignored, so this method never clears data that is already stored.
        if (obj != null) {
            LiveEventCommentController liveEventCommentController = (LiveEventCommentController) ServiceLocator2.get(4, 34256, this.mController.mInjector);
            liveEventCommentController.mOptimisticEventData = obj;
            LiveEventCommentDialogFragment liveEventCommentDialogFragment = liveEventCommentController.mFragment;
            if (liveEventCommentDialogFragment != null) {
                liveEventCommentDialogFragment.mOptimisticEventData = obj;
            }
        }
    }

    public CommentDataUpdater(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
