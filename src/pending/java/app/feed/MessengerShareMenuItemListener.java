/*
 * Logs the messenger share click, then calls the footer view's shareToMessenger. It returns true
 * so the menu treats the click as handled.
 */
package app.feed;

import android.view.MenuItem;

import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;

public final class MessengerShareMenuItemListener implements MenuItem.OnMenuItemClickListener {
	public final MediaGalleryFooterView footerView;

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		TagAnalyticsLogger.logEvent(this.footerView.interactionLogger, "click_pop_over_share_messenger");
		this.footerView.shareToMessenger();
		return true;
	}

	public MessengerShareMenuItemListener(MediaGalleryFooterView footerView) {
		this.footerView = footerView;
	}
}
