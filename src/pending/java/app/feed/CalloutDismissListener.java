/*
 * When a dismissable callout is dismissed, clears the comments fragment's record of the active
 * callout, resets its index to -1 and hides the callout container.
 */
package app.feed;

import com.facebook.lasso.comments.widget.DismissableCallout;

public final class CalloutDismissListener implements DismissListener {
    public final CommentsFragment commentsFragment;

    public CalloutDismissListener(CommentsFragment fragment) {
        this.commentsFragment = fragment;
    }

    @Override
    public final void onDismiss(DismissableCallout dismissableCallout) {
        CommentsFragment fragment = this.commentsFragment;
        fragment.activeCallout = null;
        fragment.activeCalloutIndex = -1;
        // 8 is View.GONE, so the hidden container also takes no layout space.
        fragment.calloutContainer.setVisibility(8);
    }
}
