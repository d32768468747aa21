/*
 * Calls the static updateSendButton with the controller after each text edit. The before-change
 * and during-change callbacks stay empty, so each edit triggers one refresh.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

public final class CommentTextWatcher2 implements TextWatcher {
	public final LiveEventCommentEditTextController controller;

	public CommentTextWatcher2(LiveEventCommentEditTextController controller) {
		this.controller = controller;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		LiveEventCommentEditTextController.updateSendButton(controller);
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		// Intentional
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		// Intentional
	}
}
