/*
 * Opens the sticker keyboard inside the fragment. On the first run it inflates the custom keyboard
 * layout from its stub. It then builds a sticker keyboard view with the fragment as its listener,
 * and caches both on the fragment for later runs. Each run shows and focuses the view and pushes
 * the current sticker prefs into it. It logs a button tap when the prefs hold both pack data and a
 * feedback id.
 */
package app.feed;

import android.view.View;
import android.view.ViewStub;

import com.facebook.common.ui.keyboard.CustomKeyboardLayout;
import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;
import com.facebook.lasso.R;
import com.facebook.stickers.keyboard.StickerKeyboardPrefs;
import com.facebook.stickers.keyboard.StickerKeyboardView;

public final class KeyboardOpenRunnable implements Runnable {
	public final LiveEventCommentDialogFragment fragment;

	public KeyboardOpenRunnable(LiveEventCommentDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if (fragment.keyboardLayout == null)
			fragment.keyboardLayout = (CustomKeyboardLayout) new DonationEntry((ViewStub) fragment
					.findViewById(R.id.custom_keyboard_layout)).inflate();

		// If inflation gives no layout, the run ends here without showing anything.
		if (fragment.keyboardLayout != null) {
			if (fragment.stickerKeyboardView == null) {
				fragment.stickerKeyboardView = new StickerKeyboardView(fragment.getContext());
				fragment.stickerKeyboardView.setInterface(DrawerInterfaceType.COMMENTS);
				fragment.stickerKeyboardView.setIsDockable(false);
				fragment.stickerKeyboardView.setStickerKeyboardListener(fragment);
				fragment.keyboardLayout.addView(fragment.stickerKeyboardView);
				fragment.keyboardLayout.bringToFront();
			}
			fragment.stickerKeyboardView.setVisibility(View.VISIBLE);
			fragment.stickerKeyboardView.requestFocus();
			// The prefs are set on every run, not only when the view is created, so prefs replaced
			// on the fragment since then are picked up.
			fragment.stickerKeyboardView.setStickerKeyboardPrefs(fragment.stickerPrefs);
			StickerKeyboardPrefs stickerPrefs = fragment.stickerPrefs;
			if (stickerPrefs != null && stickerPrefs.packData != null
					&& stickerPrefs.feedbackId != null) {
				CustomStickerLogger logger = (CustomStickerLogger) ServiceLocator2.getService(10,
						25350, fragment.viewerContext);
				logger.logEvent(CustomStickerEvent.CUSTOM_STICKER_BUTTON_TAP,
						stickerPrefs.feedbackId);
			}
		}
	}
}
