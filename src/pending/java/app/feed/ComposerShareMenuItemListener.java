/*
 * Logs the composer share click, then opens the share composer from the footer view, anchored to
 * the optional view.
 */
package app.feed;

import android.view.MenuItem;
import android.view.View;

import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;
import com.google.common.base.Optional;

public final class ComposerShareMenuItemListener implements MenuItem.OnMenuItemClickListener {
	public final MediaGalleryFooterView footerView;
	public final Optional anchorView;

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		TagAnalyticsLogger.logEvent(this.footerView.interactionLogger, "click_pop_over_share_composer");
		// orNull yields null when no anchor view was given, and openShareComposer then receives
		// null.
		MediaGalleryFooterView.openShareComposer(this.footerView, (View)this.anchorView.orNull());
		return true;
	}

	public ComposerShareMenuItemListener(MediaGalleryFooterView footerView, Optional anchorView) {
		this.footerView = footerView;
		this.anchorView = anchorView;
	}
}
