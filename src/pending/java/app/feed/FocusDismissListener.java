/*
 * Back-key handler that dismisses the comment dialog fragment when the given view is focused and
 * returns false in every case.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class FocusDismissListener implements BackKeyListener {
    public final LiveEventCommentDialogFragment fragment;

    public FocusDismissListener(LiveEventCommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onBackKey(View view) {
        if (view.isFocused()) {
            DialogFragmentBase dialogFragmentBase = this.fragment;
            // A NullPointerException from dismiss is swallowed, so the handler still returns
            // normally.
            try {
                dialogFragmentBase.dismiss();
            } catch (NullPointerException e) {
            }
        }
        return false;
    }
}
