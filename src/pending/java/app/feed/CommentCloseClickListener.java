/*
 * Passes a click on the close control to the controller's composer listener. The tap does nothing
 * while no listener is set.
 */
package app.feed;

import android.view.View;

public final class CommentCloseClickListener implements View.OnClickListener {
	public final LiveEventCommentEditTextController controller;

	public CommentCloseClickListener(LiveEventCommentEditTextController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View v) {
		CommentEditTextListener composerListener = controller.composerListener;
		if (composerListener != null)
			composerListener.onCloseRequested();
	}
}
