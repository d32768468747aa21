/*
 * Logs the menu button click first, then shows the footer view's menu.
 */
package app.feed;

import android.view.View;

import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;

public final class FooterMenuButtonClickListener implements View.OnClickListener {
	public final MediaGalleryFooterView footerView;

	@Override
	public final void onClick(View view) {
		TagAnalyticsLogger.logEvent(this.footerView.interactionLogger, "click_menu_button");
		this.footerView.showMenu();
	}

	public FooterMenuButtonClickListener(MediaGalleryFooterView footerView) {
		this.footerView = footerView;
	}
}
