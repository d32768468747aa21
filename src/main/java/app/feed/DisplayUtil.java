/*
 * Converts between pixels, density-independent pixels and scaled pixels, reading the display
 * metrics from ScreenMetricsHolder afresh on each call.
 */
package app.feed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DisplayUtil {

  public static float pxToDp(float px) {
    DisplayMetrics metrics = ScreenMetricsHolder.displayMetrics;
    return px / metrics.density;
  }

  public static float dpToPx(float dp) {
    DisplayMetrics metrics = ScreenMetricsHolder.displayMetrics;
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
  }

  public static float spToPx(float sp, float fontScale) {
    DisplayMetrics metrics = ScreenMetricsHolder.displayMetrics;
    float scaledDensity = metrics.scaledDensity;
    // A font scale of at least 1 but below the metrics' own text-to-density ratio wins over
    // scaledDensity; with density 2, scaledDensity 3 and fontScale 1.2, the ratio is 1.5, so the
    // result is sp times 2.4 rather than sp times 3.
    if (fontScale >= 1.0f && fontScale < scaledDensity / metrics.density) {
      return sp * (metrics.density * fontScale);
    }
    return sp * scaledDensity;
  }
}
