/*
 * Runnable that stores a view and a visibility value at construction and, when run, passes both to
 * LiveEventCommentDialogFragment.updateView with false as the second argument.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class DelayedViewUpdate implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment$4";
    public final View view;
    public final int visibility;

    public DelayedViewUpdate(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        LiveEventCommentDialogFragment.updateView(this.view, false, this.visibility);
    }
}
