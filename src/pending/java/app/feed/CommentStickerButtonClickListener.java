/*
 * Passes a sticker button tap to the composer listener only when the comment box exists and is
 * enabled. A missing box, a disabled box or an unset listener makes the tap do nothing.
 */
package app.feed;

import android.view.View;

public final class CommentStickerButtonClickListener implements View.OnClickListener {
	public final LiveEventCommentEditTextController controller;

	public CommentStickerButtonClickListener(LiveEventCommentEditTextController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View view) {
		LiveEventCommentEditTextController editTextController = controller;
		View editText = editTextController.commentEditText;
		if (editText != null && editText.isEnabled()) {
			CommentEditTextListener composerListener = editTextController.composerListener;
			if (composerListener != null)
				composerListener.onStickerButtonClicked();
		}
	}
}
