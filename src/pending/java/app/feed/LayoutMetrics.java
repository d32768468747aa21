/*
 * An immutable snapshot of nine layout values copied from a LayoutMetricsBuilder, compared by
 * value.
 */
package app.feed;

public final class LayoutMetrics
{
  public final float startX;
  public final float startY;
  public final int width;
  public final int height;
  public final float radius;
  public final int color;
  public final float alpha;
  public final int gravity;
  public final int maxLines;
  
  public LayoutMetrics(LayoutMetricsBuilder builder)
  {
    startX = builder.startX;
    startY = builder.startY;
    width = builder.width;
    height = builder.height;
    radius = builder.radius;
    color = builder.color;
    alpha = builder.alpha;
    gravity = builder.gravity;
    maxLines = builder.maxLines;
  }
  
  @Override
  public boolean equals(Object object)
  {
    // The same reference is equal at once; otherwise all nine fields must match. Floats are
    // compared with ==, so a NaN field makes an instance unequal to a copy of itself, while 0.0f
    // and -0.0f count as equal.
    if (this != object)
    {
      if (object instanceof LayoutMetrics)
      {
        LayoutMetrics other = (LayoutMetrics)object;
        if (startX == other.startX && startY == other.startY && width == other.width && height == other.height && radius == other.radius
            && color == other.color && alpha == other.alpha && gravity == other.gravity && maxLines == other.maxLines) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Fields are folded in declaration order: floats through HashCodes.combine and ints by h * 31
    // + value. For example, with h = 2 before the last step and maxLines = 3, the result is 2 * 31
    // + 3 = 65.
    return (HashCodes.combine(HashCodes.combine((HashCodes.combine(HashCodes.combine(1, startX), startY) * 31 + width) * 31 + height, radius) * 31 + color, alpha) * 31
        + gravity) * 31 + maxLines;
  }
}
