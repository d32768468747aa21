/*
 * Float clamp helper that accepts its two bounds in either order.
 */
package app.feed;

/** 数值边界夹紧工具类。 */
public final class MathUtils {

  /** 将浮点数夹紧到给定区间。 */
  public static float clamp(float value,
      float firstBound, float secondBound) {
    // For clamp(12, 10, 0), lower is 0 and upper is 10, so the result is 10.
    float lower =
        Math.min(firstBound, secondBound);
    float upper =
        Math.max(firstBound, secondBound);
    return Math.min(Math.max(lower, value),
        upper);
  }
}
