/*
 * Passes refresh notifications straight to the static MediaGalleryFooterView.A08 with the footer
 * captured at construction; the class holds no other state.
 */
package app.feed;

import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;

public final class FooterUpdateCallback implements FooterRefreshListener {

    public final MediaGalleryFooterView footerView;

    public FooterUpdateCallback(MediaGalleryFooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void onFooterRefresh() {
        MediaGalleryFooterView.A08(footerView);
    }
}
