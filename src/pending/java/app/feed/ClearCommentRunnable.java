/*
 * Runnable that clears and closes the live comment composer of the controller it was built with.
 * When the controller has a dialog fragment, it looks up the edit-text controller through that
 * fragment's provider, empties its text field if one is bound, then closes the composer. With no
 * dialog fragment it does nothing.
 */
package app.feed;

public final class ClearCommentRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.inlinecomment.LiveEventCommentComposerController$1";
    public final LiveEventCommentController controller;

    public ClearCommentRunnable(LiveEventCommentController liveEventCommentComposerController) {
        this.controller = liveEventCommentComposerController;
    }

    @Override
    public final void run() {
        if (this.controller.dialogFragment != null) {
            LiveEventCommentEditTextController liveEventCommentComposerBonusButtonController = (LiveEventCommentEditTextController) ServiceLocator2.getScopedInstance(0, 34253, this.controller.dialogFragment.provider);
            // The edit text is null while that controller is unbound, so clearing is skipped but
            // the composer still closes.
            if (liveEventCommentComposerBonusButtonController != null && liveEventCommentComposerBonusButtonController.commentEditText != null) {
                liveEventCommentComposerBonusButtonController.commentEditText.setText("");
            }
            this.controller.dialogFragment.closeComposer();
        }
    }
}
