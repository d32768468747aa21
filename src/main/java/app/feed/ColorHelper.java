package app.feed;

import android.graphics.Color;

/** Colour arithmetic for the title and status bars. */
public final class ColorHelper {
  private ColorHelper() {}

  /** color with its alpha scaled by fraction (0.8 keeps 80% of it). */
  public static int withAlpha(int color, float fraction) {
    return Color.argb(Math.round(Color.alpha(color) * fraction), Color.red(color), Color.green(color), Color.blue(color));
  }
}
