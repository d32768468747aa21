package app.feed;

import android.graphics.Bitmap;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** Scales the overlay to the screen's size, which the captured video fills. */
public final class ScreenSizeStep implements OverlayRenderStep {
    public final int width;
    public final int height;

    public ScreenSizeStep(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap apply(Bitmap overlay, MultipleCaptureConfiguration configuration) {
        return scale(overlay, width, height);
    }

    /** overlay at width x height (overlay itself when it has that size already). */
    static Bitmap scale(Bitmap overlay, int width, int height) {
        if (overlay.getWidth() == width && overlay.getHeight() == height) {
            return overlay;
        }
        return Bitmap.createScaledBitmap(overlay, width, height, true);
    }
}
