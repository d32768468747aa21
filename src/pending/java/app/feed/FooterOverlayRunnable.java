/*
 * Defers opening the share composer for the footer view, anchored to the stored view, until the
 * runnable is run.
 */
package app.feed;

import android.view.View;

import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;

public final class FooterOverlayRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView$10";
	public final MediaGalleryFooterView footerView;
	public final View view;

	@Override
	public final void run() {
		MediaGalleryFooterView.openShareComposer(this.footerView, this.view);
	}

	public FooterOverlayRunnable(MediaGalleryFooterView footerView, View view) {
		this.footerView = footerView;
		this.view = view;
	}
}
