/*
 * Click listener for the send control: either raises a follow-check composer event or submits the
 * comment through the shared controller as action ORDINAL_1.
 */
package app.feed;

import android.view.View;

public final class CommentSendClickListener2 implements View.OnClickListener {
    public final LiveEventCommentController composer;

    public CommentSendClickListener2(LiveEventCommentController liveEventCommentController) {
        this.composer = liveEventCommentController;
    }

    @Override
    public final void onClick(View view) {
        // Both the controller's follow-check flag and the gatekeeper value must be true; then a
        // composer event is posted instead of sending the comment.
        if (this.composer.isFollowCheckEnabled && ((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, ((FollowButtonGate) ServiceLocator2.getScopedInstance(11, 16934, this.composer.provider)).provider)).getBoolean(288896680468770L)) {
            ((EventBus5) ServiceLocator2.getScopedInstance(3, 16932, this.composer.provider)).post(new CommentComposerEvent(Constants.ORDINAL_23));
        } else {
            this.composer.handleCommentAction(Constants.ORDINAL_1);
        }
    }
}
