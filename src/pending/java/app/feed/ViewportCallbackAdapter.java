package app.feed;

import android.graphics.Matrix;

// Callback adapter for [ViewportView] which notifies the view
// when a transform ends
public final class ViewportCallbackAdapter implements ViewportCallback {
  public final ViewportView view;

  public ViewportCallbackAdapter(ViewportView view) {
    this.view = view;
  }

  @Override
  public void onTransformChange(Matrix viewportToImage) {}

  @Override
  public void onTransformStart(Matrix viewportToImage) {}

  /**
   * Only the end of a transform reaches the view; start and change are ignored.
   */
  @Override
  public void onTransformEnd(Matrix viewportToImage) {
    ViewportView.onGestureEnded(view);
  }
}
