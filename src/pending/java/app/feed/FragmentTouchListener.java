/*
 * Touch handler that dismisses the comment dialog fragment when a gesture ends with up or cancel.
 * If a comment holder exists and keyboardHeight is positive, it first forwards the touch position
 * to the keyboard listener reached through the holder's owner callbacks and sets closeReason to 1.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final LiveEventCommentDialogFragment fragment;

    public FragmentTouchListener(LiveEventCommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only a finished or cancelled gesture dismisses the dialog.
        if (!(motionEvent.getAction() == 1 || motionEvent.getAction() == 3)) {
            // Returning true consumes every other action, such as down and move.
            return true;
        }
        LiveEventCommentDialogFragment liveEventCommentDialogFragment = this.fragment;
        LiveEventCommentHolder liveEventCommentHolder = liveEventCommentDialogFragment.commentHolder;
        if (liveEventCommentHolder != null && liveEventCommentDialogFragment.keyboardHeight > 0) {
            Float x = motionEvent.getX();
            Float y = motionEvent.getY();
            FeedbackCallbacks feedbackCallbacks = liveEventCommentHolder.owner.feedbackCallbacks;
            if (feedbackCallbacks != null) {
                KeyboardEventListener keyboardEventListener = feedbackCallbacks.host.keyboardListener;
                if (keyboardEventListener != null) {
                    keyboardEventListener.onOutsideTouch(x, y);
                }
            }
            // Without an open keyboard, closeReason keeps its earlier value.
            this.fragment.closeReason = 1;
        }
        DialogFragmentBase dialogFragmentBase = this.fragment;
        try {
            // A NullPointerException from dismiss is swallowed, and false is returned.
            dialogFragmentBase.dismiss();
        } catch (NullPointerException e) {
        }
        return false;
    }
}
