/*
 * Receives keyboard height changes for the comment dialog and keeps the fragment's keyboardHeight
 * in step. A reported height of zero or less becomes the input container's height while the extra
 * panel is visible, so the stored height stays at the container height rather than dropping to
 * zero. A drop in height runs a pending collapse; a rise resets closeReason and, for a positive
 * height, notifies the keyboard listener and warms up a player.
 */
package app.feed;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class KeyboardHeightListener implements KeyboardHeightObserver {
    public final LiveEventCommentDialogFragment fragment;

    public KeyboardHeightListener(LiveEventCommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onKeyboardHeightChanged(int i) {
        LiveEventCommentDialogFragment liveEventCommentDialogFragment;
        // With the keyboard hidden, a visible panel keeps the input container's height.
        if (i <= 0) {
            liveEventCommentDialogFragment = this.fragment;
            if (liveEventCommentDialogFragment.inputContainer != null) {
                int visibility;
                liveEventCommentDialogFragment = this.fragment;
                if (liveEventCommentDialogFragment.extraPanel != null) {
                    LiveEventCommentDialogFragment liveEventCommentDialogFragment2 = this.fragment;
                    if (liveEventCommentDialogFragment2.extraPanel.getVisibility() == 0) {
                        // Here visibility is only a flag: 1 when getVisibility() is 0, which is
                        // View.VISIBLE.
                        visibility = 1;
                    } else {
                        visibility = 0;
                    }
                } else {
                    visibility = 0;
                }
                if (visibility != 0) {
                    i = liveEventCommentDialogFragment.inputContainer.getHeight();
                }
            }
        }
        liveEventCommentDialogFragment = this.fragment;
        int i2 = liveEventCommentDialogFragment.keyboardHeight;
        // A report equal to the stored height does nothing.
        if (i2 != i) {
            liveEventCommentDialogFragment.keyboardHeight = i;
            // Example: going from 800 to 0 with the panel hidden stores 0 and, if pendingCollapse
            // is set, collapses and clears it, skipping the notification below.
            if (i < i2) {
                if (liveEventCommentDialogFragment.pendingCollapse) {
                    LiveEventCommentDialogFragment.collapse(liveEventCommentDialogFragment);
                    this.fragment.pendingCollapse = false;
                }
                return;
            }
            liveEventCommentDialogFragment.closeReason = 0;
            // A rise that still ends at 0 or below, such as -1 to 0, resets closeReason without
            // notifying anyone.
            if (i > 0) {
                LiveEventCommentHolder liveEventCommentHolder = liveEventCommentDialogFragment.commentHolder;
                if (liveEventCommentHolder != null) {
                    FeedbackCallbacks feedbackCallbacks = liveEventCommentHolder.owner.feedbackCallbacks;
                    if (feedbackCallbacks != null) {
                        KeyboardEventListener keyboardEventListener = feedbackCallbacks.host.keyboardListener;
                        if (keyboardEventListener != null) {
                            keyboardEventListener.onKeyboardShown(i);
                        }
                        ((PlayerWarmup) ServiceLocator2.resolve(11, 16559, feedbackCallbacks.host.providers)).warmUp();
                    }
                }
            }
        }
    }
}
