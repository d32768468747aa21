/*
 * Builds size specs from the display width and height read from the context, passing one
 * CameraSize object for all three arguments of ComponentSizeSpecs.
 */
package app.feed;

import android.content.Context;

public final class SizeSpecFactory {
  public final Context context;

  public SizeSpecFactory(Context context) {
    this.context = context;
  }

  public final ComponentSizeSpecs createSizeSpecs() {
    int width = DisplayMetricsUtil.getWidth(context);
    int height = DisplayMetricsUtil.getHeight(context);
    CameraSize cameraSize = new CameraSize(width, height);
    return new ComponentSizeSpecs(cameraSize, cameraSize, cameraSize);
  }
}
