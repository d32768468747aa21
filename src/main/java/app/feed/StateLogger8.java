/*
 * Reads the display size and density once, when built, and appends them to each state dump; the
 * context passed to appendState is ignored, so later rotations or display changes never show.
 */
package app.feed;

import android.content.Context;

/** Writes the display size and density the process started with. */
public class StateLogger8 implements LoggerCore.StateSource {
  private final int widthPixels;
  private final int heightPixels;
  private final int densityDpi;

  public StateLogger8(Context context) {
    android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    widthPixels = metrics.widthPixels;
    heightPixels = metrics.heightPixels;
    densityDpi = metrics.densityDpi;
  }

  @Override
  public void appendState(Context context, StringBuilder out) {
    out.append("display=").append(widthPixels).append('x').append(heightPixels)
        .append("\ndensity_dpi=").append(densityDpi).append('\n');
  }
}
