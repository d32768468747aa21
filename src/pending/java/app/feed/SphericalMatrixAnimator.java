/*
 * Base animator that moves a viewport transform to a target Matrix, either at once or through a
 * subclass animation. animateZoom and animateTransform build the target in scratchMatrix and pass
 * it to applyMatrix. A duration of zero or below stops any running animation and copies the matrix
 * into targetMatrix and currentMatrix. It then finishes and tells the listener the transform
 * ended. isLocked suppresses change notifications and makes canTransform false.
 */
package app.feed;

import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Base class for animators that apply viewport transforms through matrices.
 */
public abstract class SphericalMatrixAnimator extends TransformAnimatorBase {
  public final float[] currentValues = new float[9];
  public final float[] targetValues = new float[9];
  public final float[] scratchValues = new float[9];
  public final Matrix scratchMatrix = new Matrix();
  public final Matrix targetMatrix = new Matrix();

  public boolean isLocked;

  public SphericalMatrixAnimator(TransformListener listener) {
    super(listener);
  }
  
  @Override
  public final void reset() {
    // Stopping first keeps a running animation from writing into the matrices after they are
    // reset.
    stopAnimation();
    targetMatrix.reset();
    scratchMatrix.reset();
    super.reset();
  }

  @Override
  public final void animateZoom(float factor, PointF focalPoint, PointF pivot) {
    // A zero duration sends the zoom down the immediate branch of applyMatrix, so zooming never
    // animates here.
    animateTransform(factor, focalPoint, pivot, 7, 0L, null);
  }

  @Override
  public final void attachListener(TransformListener listener) {
    stopAnimation();
    super.attachListener(listener);
  }

  @Override
  public final void notifyChange(TransformListener listener) {
    if (isLocked) {
      return;
    }
    super.notifyChange(listener);
  }

  public void animateTransform(
      float factor,
      PointF focalPoint,
      PointF pivot,
      int transformFlags,
      long duration,
      Runnable endAction) {
    // scratchMatrix is shared by every call, so each new transform overwrites the matrix built by
    // the previous one.
    setZoomMatrix(scratchMatrix, factor, focalPoint, pivot, transformFlags);
    applyMatrix(scratchMatrix, duration, endAction);
  }

  public abstract void stopAnimation();
  public abstract void animateMatrix(Matrix matrix, long duration, Runnable endAction);

  public final void applyMatrix(Matrix matrix, long duration, Runnable endAction) {
    // On this immediate path endAction is not run; it is only handed to animateMatrix for animated
    // changes.
    if (duration <= 0) {
      stopAnimation();
      targetMatrix.set(matrix);
      currentMatrix.set(matrix);
      TransformAnimatorBase.finish(this);
      listener.onTransformEnd();
    } else {
      animateMatrix(matrix, duration, endAction);
    }
  }

  @Override
  public final boolean canTransform() {
    return !isLocked && super.canTransform();
  }
}
