package app.feed;

import android.graphics.Bitmap;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** One step of an overlay's render: it draws the overlay, or reshapes the image the step before made. */
public interface OverlayRenderStep {
    /** The overlay image after this step; overlay is null for the first step. */
    Bitmap apply(Bitmap overlay, MultipleCaptureConfiguration configuration);
}
