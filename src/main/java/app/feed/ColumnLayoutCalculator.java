package app.feed;

import android.content.res.Resources;

/** Sizes for layouts: density-independent pixels in the device's pixels. */
public final class ColumnLayoutCalculator {
    private ColumnLayoutCalculator() {
    }

    /** dp in pixels at the device's density, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPixels(float dp) {
        return dpToPx(dp);
    }
}
