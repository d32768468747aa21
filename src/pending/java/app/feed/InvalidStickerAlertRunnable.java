/*
 * When run, shows an error toast with the invalid-sticker alert string. The toaster is fetched
 * through the service locator for the fragment's viewer context. The text comes from the
 * fragment's resources.
 */
package app.feed;

import android.content.res.Resources;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;
import com.facebook.lasso.R;

public final class InvalidStickerAlertRunnable implements Runnable {
	public final LiveEventCommentDialogFragment fragment;

	public InvalidStickerAlertRunnable(LiveEventCommentDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		Toaster2 toaster = (Toaster2) ServiceLocator2.getService(8,
				8977, fragment.viewerContext);
		Resources resources = fragment.getResources();
		toaster.show(new ErrorMessage(resources.getString(R.string.facecast_invalid_sticker_alert)));
	}
}
