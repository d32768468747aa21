package app.feed;

/** 矩阵渲染器。 */
public interface MatrixRenderer {

  /** 应用变换并输出到 sink。 */
  public void applyTransform(float[] scratch,
      float[] transform, float[] moreScratch,
      TransformMatrixSink sink);

  /** 释放渲染器资源。 */
  public void release();

  /** 设置渲染回调。 */
  public void setRenderCallback(
      DrawableProvider callback);
}
