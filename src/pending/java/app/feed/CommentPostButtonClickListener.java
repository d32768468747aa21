/*
 * Routes a post-button click to the button's A00 listener. When A02 is set, a selected button
 * reports onCancel and an unselected one reports onPost. When A02 is clear, every click reports
 * onDisabledClick regardless of selection.
 */
package app.feed;

import android.view.View;

import com.facebook.feedback.comments.composer.CommentComposerPostButton;

public final class CommentPostButtonClickListener implements View.OnClickListener {
    public final CommentComposerPostButton postButton;

    public CommentPostButtonClickListener(CommentComposerPostButton commentComposerPostButton) {
        this.postButton = commentComposerPostButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentComposerPostButton commentComposerPostButton = this.postButton;
        if (commentComposerPostButton.A02) {
            if (commentComposerPostButton.isSelected()) {
                this.postButton.A00.onCancel();
                return;
            } else {
                this.postButton.A00.onPost();
                return;
            }
        }
        commentComposerPostButton.A00.onDisabledClick();
    }
}
