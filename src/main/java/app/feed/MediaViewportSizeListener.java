/*
 * One-shot layout listener that measures the host's media container viewport after layout and
 * stores the size as a view tag for later readers.
 */
package app.feed;

import android.graphics.Point;
import android.view.View;

import com.facebook.lasso.R;

public final class MediaViewportSizeListener implements View.OnLayoutChangeListener {
    public final RichDocumentController mHost;

    public MediaViewportSizeListener(RichDocumentController richDocumentController) {
        this.mHost = richDocumentController;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Unregisters itself first, so later layout passes do not measure again; a new listener
        // must be attached to re-measure.
        this.mHost.mMediaContainer.removeOnLayoutChangeListener(this);
        Point point = new Point();
        this.mHost.measureViewport(this.mHost.mMediaContainer, point);
        this.mHost.mMediaContainer.setTag(R.id.richdocument_media_viewport_size, point);
    }
}
