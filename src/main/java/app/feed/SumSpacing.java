package app.feed;

/**
 * {@link FloatCurve} implementation to represent the sum of two {@link FloatCurve}
 * instances.
 *
 */
public final class SumSpacing implements FloatCurve {

  public final FloatCurve first, second;

  public SumSpacing(FloatCurve fi, FloatCurve second) {
    this.first = fi;
    this.second = second;
  }

  /**
   * Both curves are read at the same width: LinearSpacing(10, 12) plus (0, 12) at 2 gives 34 + 24
   * = 58.
   */
  @Override
  public float getScaleAt(int smallestScreenWidthDp) {
    return first.getScaleAt(smallestScreenWidthDp) + second
        .getScaleAt(smallestScreenWidthDp);
  }
}
