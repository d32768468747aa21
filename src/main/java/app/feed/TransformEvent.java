/*
 * Mutable event that carries four float rectangle edges and a float matrix array. The array
 * reference is stored directly, so later changes to the caller's array are visible here.
 */
package app.feed;

/** 变换矩阵事件。 */
public final class TransformEvent extends
    BaseEvent {

  /** 左边界坐标。 */
  public float left;

  /** 上边界坐标。 */
  public float top;

  /** 右边界坐标。 */
  public float right;

  /** 下边界坐标。 */
  public float bottom;

  /** 变换矩阵。 */
  public float[] matrix;

  /** 初始化变换事件。 */
  public TransformEvent(float left, float top,
      float right, float bottom,
      float[] matrix) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.matrix = matrix;
  }
}
