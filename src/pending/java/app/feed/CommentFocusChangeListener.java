/*
 * Tells the controller's composer listener when the view gains focus and ignores focus loss. The
 * listener must be set before focus arrives.
 */
package app.feed;

import android.view.View;

public final class CommentFocusChangeListener implements View.OnFocusChangeListener {
	public final LiveEventCommentEditTextController controller;

	public CommentFocusChangeListener(LiveEventCommentEditTextController controller) {
		this.controller = controller;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus)
			controller.composerListener.onFocused();
	}
}
