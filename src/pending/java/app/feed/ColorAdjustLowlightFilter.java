/*
 * Color adjustment effect filter that tags its parameters with a lowlight filter type and is
 * skipped while saturation, brightness, contrast and hue are all zero.
 */
package app.feed;

import java.util.Map;

public final class ColorAdjustLowlightFilter extends BaseEffectFilter implements EffectFilterMarker, FilterCapability, FilterLifecycle {

  @Override
  public Map getParams() {
    // The superclass map is extended in place with filter_type set to lowlight.
    Map params = super.getParams();
    params.put("filter_type", "lowlight");
    return params;
  }

  /** Skips the filter while all color adjustments are zero. */
  @Override
  public boolean shouldApply(FrameContext frameContext, long timeNs) {
    ColorAdjustParams colorAdjustParams = filterParams;
    if (colorAdjustParams.mSaturation == 0.0f && colorAdjustParams.mBrightness == 0.0f && colorAdjustParams.mContrast == 0.0f && colorAdjustParams.mHue == 0.0f) {
      return false;
    }
    // Any nonzero adjustment defers to the base filter's own check.
    return super.shouldApply(frameContext, timeNs);
  }

  public ColorAdjustLowlightFilter() {
    this(new ColorAdjustParams());
  }

  public ColorAdjustLowlightFilter(ColorAdjustParams colorAdjustParams) {
    super(colorAdjustParams);
  }
}
