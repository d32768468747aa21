/*
 * Runs after a live comment is submitted, on the shared LiveEventCommentEditTextController. It
 * resets inputState, refreshes mention spans when updateMentions reports true and the text holds a
 * mention, updates the send button, realigns the edit text without the star icon, and hides the
 * keyboard through the composer listener when one is set.
 */
package app.feed;

import android.text.Editable;
import android.widget.EditText;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentEditText;

import java.util.regex.Matcher;

public final class LiveEventCommentSubmitListener implements CommentSubmitCallback {
  public final LiveEventCommentEditText commentEditText;
  public final LiveEventCommentEditTextController state;

  public LiveEventCommentSubmitListener(
      LiveEventCommentEditTextController liveEventCommentEditTextController,
      LiveEventCommentEditText liveEventCommentEditText) {
    this.state = liveEventCommentEditTextController;
    this.commentEditText = liveEventCommentEditText;
  }

  @Override
  public void onCommentSubmit() {
    state.inputState = 0;
    if (LiveEventCommentEditTextController.updateMentions(state)) {
      MentionsTextWatcher mentionsTextWatcher = state.mentionsWatcher;
      if (mentionsTextWatcher != null) {
        Editable editable = mentionsTextWatcher.textView.getEditableText();
        Matcher matcher = MentionPatterns.MENTION_PATTERN.matcher(editable);
        CharRange mentionsInEditable;
        // Only the first match counts: the range runs from the start of group 2 to the end of
        // group 3, so start 4 and end 10 give CharRange(4, 6).
        if (!matcher.find()) {
          mentionsInEditable = null;
        } else {
          int start = matcher.start(2);
          int end = matcher.end(3);
          mentionsInEditable = new CharRange(start, end - start);
        }
        if (mentionsInEditable != null) {
          // Re-set the text so the mention spans are refreshed
          EditText editText = state.commentEditText;
          if (editText != null) {
            editText.setText(editText.getText());
          }
        }
      }
    }

    LiveEventCommentEditTextController.updateSendButton(state);

    commentEditText.hideStarIconAndAlignEditText();

    if (state.composerListener != null) {
      // Skipped when no composer listener is attached.
      state.composerListener.setKeyboardVisibility(0);
    }
  }
}
