/*
 * Shows a text popup above the comment box. When the controller has no popup but has a view, it
 * builds one. It sizes and pads the popup from the screen width and dimension resources, anchors
 * it above, and registers a dismiss listener that clears it again. Whenever a popup and a comment
 * box exist, it sets the text, shows the popup as a drop-down and posts a show runnable on the
 * event bus.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentEditText;
import com.facebook.lasso.R;

public final class StickerPopupInitRunnable implements Runnable {
	public final LiveEventCommentEditTextController controller;
	public final String text;

	public StickerPopupInitRunnable(LiveEventCommentEditTextController controller, String text) {
		this.controller = controller;
		this.text = text;
	}

	@Override
	public void run() {
		LiveEventCommentEditTextController editTextController = controller;
		// Building needs the controller's view for a context and resources. Without the view no
		// popup is made, and the second block runs only if a popup already exists.
		if (editTextController.inputHelper == null && editTextController.view != null) {
			Context context = ((LiveEventCommentEditText) editTextController.view).getContext();
			editTextController.inputHelper = new CarouselEvent(context, 2);
			Resources resources = ((LiveEventCommentEditText) controller.view).getResources();
			DisplayMetrics displayMetrics = resources.getDisplayMetrics();
			CarouselEvent popup = controller.inputHelper;
			// The right margin is a third of the screen width; for example, a 1080 px screen gives
			// a 360 px margin.
			int restInScreenWidth = displayMetrics.widthPixels / 3;

			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) popup
					.contentView.getLayoutParams();
			params.setMargins(0, 0, restInScreenWidth, 0);
			popup.contentView.setLayoutParams(params);

			int horizontalPadding = resources
					.getDimensionPixelOffset(R.dimen.abc_select_dialog_padding_start_material);
			int contentTopPadding = resources.getDimensionPixelOffset(R.dimen.action_button_optional_padding_right);
			int contentBottomPadding = resources.getDimensionPixelOffset(R.dimen.abc_dialog_padding_top_material);
			((CarouselEvent) controller.inputHelper).contentView.setPadding(horizontalPadding,
					contentTopPadding, horizontalPadding, contentBottomPadding);

			int verticalPadding = resources
					.getDimensionPixelOffset(R.dimen.abc_dialog_padding_top_material);
			int rightPadding = resources.getDimensionPixelOffset(R.dimen.branding_page_logo_description_width);
			int leftPadding = resources.getDimensionPixelOffset(R.dimen.abc_dialog_padding_top_material);
			ViewContext basePopup = controller.inputHelper;
			basePopup.setPadding(leftPadding, verticalPadding, rightPadding, verticalPadding);
			basePopup.focusable = false;
			basePopup.init();
			controller.inputHelper.setAnchor(PopupAnchor.ABOVE);
			CarouselEvent popup2 = controller.inputHelper;
			popup2.setWidth(-1);
			popup2.setOnDismissListener(new StickerPopupDismissListener(this));
			popup2.setAnimationStyle(4);
		}

		LiveEventCommentEditTextController editTextController2 = controller;
		if (editTextController2.inputHelper != null
				&& editTextController2.commentEditText != null) {
			editTextController2.inputHelper.setText(text);
			LiveEventCommentEditTextController c = controller;
			ViewContext context = c.inputHelper;
			View view = c.commentEditText;
			// The x offset of minus half the box width moves the popup left; for example, a 600 px
			// box gives -300.
			context.showAsDropDown(view, -view.getWidth() / 2, 0);
			EventBus4 eventBus = (EventBus4) ServiceLocator2.getService(4,
					17025, controller.provider);
			// The posted runnable calls show() on inputHelper, so a dismissal that clears the
			// field before it runs would leave it null.
			eventBus.post(new StickerPopupShowRunnable(this));
		}
	}
}
