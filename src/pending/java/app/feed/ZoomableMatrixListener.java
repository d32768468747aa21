/*
 * Forwards only transform-changed events to the wrapped zoomable drawee view by passing the matrix
 * to its A03 method; begin and end events do nothing.
 */
package app.feed;

import android.graphics.Matrix;

import com.facebook.samples.zoomable.ZoomableDraweeView;

public final class ZoomableMatrixListener implements TransformListener {
  public final ZoomableDraweeView zoomableView;

  public ZoomableMatrixListener(ZoomableDraweeView zoomableView) {
    this.zoomableView = zoomableView;
  }

  @Override
  public final void onTransformBegin(Matrix matrix) {
  }

  @Override
  public final void onTransformChanged(Matrix matrix) {
    zoomableView.A03(matrix);
  }

  @Override
  public final void onTransformEnd(Matrix matrix) {
  }
}
