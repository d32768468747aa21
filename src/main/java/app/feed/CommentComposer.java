package app.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.lasso.R;

/**
 * The comment field at the foot of a feedback screen, with its post button. A comment typed and
 * not posted is kept when the keyboard goes away only if the screen asked for that; otherwise it
 * is dropped.
 */
public class CommentComposer extends LinearLayout {
    public EditText input;
    public View postButton;
    public boolean savePendingCommentOnKeyboardHide;

    public CommentComposer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        input = findViewById(R.id.feedback_comment_input);
        postButton = findViewById(R.id.feedback_comment_post);
        input.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && !savePendingCommentOnKeyboardHide) {
                input.setText("");
            }
        });
    }

    /** Focuses the comment field and brings up the keyboard. */
    public void requestInputFocus() {
        FocusUtil.requestFocus(input);
        FocusUtil.showSoftInput(input);
    }

    public void setShouldSavePendingCommentOnKeyboardHide(boolean save) {
        savePendingCommentOnKeyboardHide = save;
    }
}
