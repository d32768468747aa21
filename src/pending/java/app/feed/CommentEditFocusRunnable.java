/*
 * Delayed task that moves focus into the comment edit text box, puts the cursor at the end of the
 * text and shows the keyboard.
 */
package app.feed;

import com.facebook.feedback.comments.edit.CommentEditComponentView;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;

public final class CommentEditFocusRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.edit.EditCommentFragment$5";
    public final CommentEditFragment fragment;

    public CommentEditFocusRunnable(CommentEditFragment commentEditFragment) {
        this.fragment = commentEditFragment;
    }

    @Override
    public final void run() {
        CommentEditFragment commentEditFragment = this.fragment;
        CommentEditComponentView commentEditComponentView = commentEditFragment.commentEditView;
        // Does nothing when the edit view is null or focusPending is false at the time it runs.
        if (commentEditComponentView != null && commentEditFragment.focusPending) {
            MentionsAutoCompleteTextView textView = commentEditComponentView.getTextView();
            if (textView != null) {
                TreeJNI author = ((GraphQLComment) commentEditComponentView.commentProps.value).getAuthor();
                // A persona author is detected by the type name VRPersona; a null author or a null
                // type name counts as not a persona.
                boolean isPersona = author != null && author.getTypeName() != null && author.getTypeName().equals("VRPersona");
                if (isPersona) {
                    textView.applyPersonaStyle();
                }
                // Setting the selection to the text length puts the cursor after the last
                // character; a 12-character text puts it at index 12.
                textView.setSelection(textView.getText().length());
                textView.requestFocus();
                FocusUtil.showSoftInput(textView);
            }
        }
    }
}
