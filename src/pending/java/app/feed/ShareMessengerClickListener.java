/*
 * Logs a click_overlay_share_messenger event with the footer's A0z before calling A0L on the
 * footer, so the log entry is written even if A0L throws.
 */
package app.feed;

import android.view.View;

import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;

public final class ShareMessengerClickListener implements View.OnClickListener {

    public final MediaGalleryFooterView footerView;

    public ShareMessengerClickListener(MediaGalleryFooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void onClick(View view) {
        TagAnalyticsLogger.log(footerView.A0z, "click_overlay_share_messenger");
        footerView.A0L();
    }
}
