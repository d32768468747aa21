package app.feed;

import android.content.res.Resources;

/** Sizes at the screen's density: dp to whole pixels, and parts of a screen dimension. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(float dp) {
        return DimensionUtil.dipToPixels(dp);
    }

    /** The screen's density, in dots per inch. */
    public static int getDensity() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    public static int dpToPxInt(int dp) { return dpToPx(dp); }
    public static int toPixels(float dp) { return dpToPx(dp); }
    public static int toPx(float dp) { return dpToPx(dp); }

    /** The width of a column inset of dp, in pixels. */
    public static int calculateColumnWidth(int dp) {
        return dpToPx(dp);
    }

    /** ratio of a screen dimension of totalPx pixels; a negative ratio takes the whole of it. */
    public static int computeDimension(Resources resources, float ratio, int totalPx) {
        return ratio < 0 ? totalPx : Math.round(totalPx * ratio);
    }
}
