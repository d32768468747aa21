package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/** Converts density-independent (dp) and scaled (sp) sizes to pixels, rounded to whole pixels. */
public final class DimensionUtil {

  private DimensionUtil() {}

  public static int dpToPx(Resources resources, float dp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
  }

  public static int dpToPx(Context context, float dp) {
    return dpToPx(context.getResources(), dp);
  }

  /** dp to pixels at the screen's density. */
  public static int dipToPixels(float dp) {
    return dpToPx(Resources.getSystem(), dp);
  }

  public static int dipToPixels(Context context, float dp) {
    return dpToPx(context, dp);
  }

  public static int dipToPx(Context context, float dp) {
    return dpToPx(context, dp);
  }

  public static int dpToPixels(Context context, float dp) {
    return dpToPx(context, dp);
  }

  public static int toPixels(Context context, float dp) {
    return dpToPx(context, dp);
  }

  public static int toPx(Context context, float dp) {
    return dpToPx(context, dp);
  }

  public static int convert(Context context, float dp) {
    return dpToPx(context, dp);
  }

  public static int spToPx(Context context, float sp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
  }

  /** The dimension resource in whole pixels. */
  public static int getDimension(Resources resources, int dimenRes) {
    return resources.getDimensionPixelSize(dimenRes);
  }

  /** px pixels in dips on the context's screen, rounded. */
  public static int pxToDip(Context context, int px) {
    return Math.round(px / context.getResources().getDisplayMetrics().density);
  }
}
