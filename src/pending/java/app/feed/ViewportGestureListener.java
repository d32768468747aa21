package app.feed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

// Reports long presses and confirmed single taps on a [ViewportView] to its callback,
// with the touch point in both view and image coordinates.
public final class ViewportGestureListener extends GestureDetector.SimpleOnGestureListener {
  public final ViewportView view;

  public ViewportGestureListener(ViewportView view) {
    this.view = view;
  }

  @Override
  public void onLongPress(MotionEvent event) {
    // Suppress if we don't have a callback
    if (view.callback == null) {
      return;
    }

    // Unlike single taps, long presses aren't filtered by the child view.
    PointF viewportPoint = new PointF(event.getX(), event.getY());
    PointF imagePoint = ((ViewportBaseView) view).pointMapper.mapPoint(viewportPoint);
    view.callback.onLongPress(viewportPoint, imagePoint);
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent event) {
    PointF viewportPoint = new PointF(event.getX(), event.getY());

    // Suppress if the child view is shown, enabled and contains the point.
    if (view.viewportChild.isShown() &&
        view.viewportChild.isEnabled() &&
        view.viewportChild.contains(viewportPoint)) {
      // The child check runs before the callback check. Either way, returning false leaves the tap
      // unconsumed.
      return false;
    }

    // Suppress if we don't have a callback
    if (view.callback == null) {
      return false;
    }

    // Report the touched image point to our callback
    PointF imagePoint = ((ViewportBaseView) view).pointMapper.mapPoint(viewportPoint);
    view.callback.onSingleTap(viewportPoint, imagePoint);
    return true;
  }
}
