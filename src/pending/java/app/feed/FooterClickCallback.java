/*
 * Forwards a carousel tap to the footer by triggering A0C's click listeners through callOnClick,
 * ignoring the event details.
 */
package app.feed;

import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;

public final class FooterClickCallback implements CarouselStateCallback {

    public final MediaGalleryFooterView footerView;

    public FooterClickCallback(MediaGalleryFooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void onTapped(CarouselEvent event) {
        footerView.A0C.callOnClick();
    }
}
