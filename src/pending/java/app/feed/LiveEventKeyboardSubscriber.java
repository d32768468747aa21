/*
 * Handles LiveCommentStarEvent by showing the fragment's keyboard and resetting the controller's
 * star count to zero. The controller is looked up through the service locator each time rather
 * than held. When the controller has a comment view, updateStarCount runs on it after the reset.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;
import com.facebook.facecast.display.feedback.flyout.LiveEventCommentEditText;

public final class LiveEventKeyboardSubscriber extends EventSubscriber3 {
	public final LiveEventCommentDialogFragment fragment;

	public LiveEventKeyboardSubscriber(LiveEventCommentDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Class getHandledClass() {
		return LiveCommentStarEvent.class;
	}

	@Override
	public void handleEvent(Event event) {
		fragment.setKeyboardVisibility(View.VISIBLE);
		LiveEventCommentEditTextController controller = (LiveEventCommentEditTextController) ServiceLocator2.getService(0,
				34253,
				fragment.viewerContext);
		controller.starCount = 0;
		LiveEventCommentEditText editText = controller.commentView;
		if (editText != null)
			LiveEventCommentEditTextController.updateStarCount(controller, editText);
	}
}
