package app.feed;

/**
 * Spacing curve that grows linearly from a start value by a fixed step per unit of
 * screen width.
 *
 */
public final class LinearSpacing implements FloatCurve {

  public final float start;

  public final float step;

  public LinearSpacing(float start, float step) {
    this.start = start;
    this.step = step;
  }

  /**
   * Start 10 and step 12 at width 3 give 10 + 3 * 12 = 46.
   */
  @Override
  public float getScaleAt(int smallestScreenWidthDp) {
    return start + (smallestScreenWidthDp * step);
  }
}
