/*
 * Handles the result of fetching a custom sticker pack for one feedback item. On success it copies
 * the pack data, url, style and feedback id into the controller's sticker prefs and refreshes the
 * emoji icon. It may also preload stickers, then shares the prefs with the popup holder. A result
 * without pack data, or a failure, is only logged. Nothing happens when the controller has no
 * view.
 */
package app.feed;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentEditText;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelTree;

public final class StickerPackFetchCallback implements StickerPackFetchCallback2 {
	public final LiveEventCommentEditTextController controller;
	public GraphQLFeedback feedback;
	public StickerPopupHolder callback;

	public StickerPackFetchCallback(LiveEventCommentEditTextController controller,
					  GraphQLFeedback feedback, StickerPopupHolder callback) {
		this.controller = controller;
		this.feedback = feedback;
		this.callback = callback;
	}

	@Override
	public void onResult(StickerPackFetchResult result) {
		// When the controller has no view, the result is dropped without logging. Otherwise the
		// composer listener is told of focus before the pack is handled.
		if (controller.view != null) {
			CommentEditTextListener composerListener = controller.composerListener;
			if (composerListener != null)
				composerListener.onFocused();
		} else {
			return;
		}
		String feedbackId = feedback.getFeedbackId();
		// A null result, or one without pack data, falls through to the not-available log below.
		if (result != null && result.packData != null) {
			CustomStickerLogger logger = (CustomStickerLogger) ServiceLocator2.getService(6, 25350, controller.provider);
			logger.logEvent(CustomStickerEvent.CUSTOM_STICKER_BUTTON_RENDERED, feedbackId);
			controller.stickerPrefs.packData = result.packData;
			controller.stickerPrefs.packUrl = result.packUrl;
			controller.stickerPrefs.packStyle = result.packStyle;
			controller.stickerPrefs.feedbackId = feedbackId;
			LiveEventCommentEditTextController.updateEmojiIcon(controller);
			GQLTypeModelTree detailItem = feedback.getDetailItem();
			// Preloading needs a detail item, and the gate from the locator must return false for
			// the comment-disabled flag. The view is cast to LiveEventCommentEditText to get its
			// sticker button and context.
			if (detailItem != null && !((FollowButtonGate) ServiceLocator2.getService(3,
					16934, controller.provider))
					.isEnabled(controller.isCommentDisabled)) {
				((CommentStickerPreloader) ServiceLocator2.getService(5,
						34161,
						controller.provider)).preload(detailItem.getStringValue(1104),
						detailItem.getStringValue(1032), ((LiveEventCommentEditText) controller.view).stickerButton,
						((LiveEventCommentEditText) controller.view).getContext());
			}
			// The holder's view gets the same prefs object, so it sees the fields set above.
			if (callback != null)
				callback.view.stickerPrefs = controller.stickerPrefs;

			return;
		}
		CustomStickerLogger logger = (CustomStickerLogger) ServiceLocator2.getService(6,
				25350,
				controller.provider);
		logger.logEvent(CustomStickerEvent.CUSTOM_STICKER_PACK_NOT_AVAILABLE, feedbackId);
	}

	@Override
	public void onFailure(Throwable th) {
		CustomStickerLogger logger = (CustomStickerLogger) ServiceLocator2.getService(6,
				25350,
				controller.provider);
		logger.logEvent(CustomStickerEvent.CUSTOM_STICKER_BUTTON_LOAD_FAILED, feedback.getFeedbackId());
	}
}
