package app.feed;

/**
 * Spacing curve that is zero for every screen width.
 *
 */
public final class ZeroSpacing implements FloatCurve {

  /**
   * Ignores the width, so adding this to a sum leaves the sum unchanged.
   */
  @Override
  public float getScaleAt(int smallestScreenWidthDp) {
    return 0f;
  }
}
