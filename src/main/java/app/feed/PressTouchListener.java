package app.feed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

/**
 * Notifies the listener when a view stays pressed for 250 ms.
 */
public final class PressTouchListener implements View.OnTouchListener {

  // When set, the parents of the touched view are walked on ACTION_DOWN up to a ScrollingParent.
  public boolean parentScanEnabled;

  public final TouchHandler mHandler;
  public WeakReference<View> mPressedView;
  public MotionEvent mLastMotionEvent;

  public TouchCallback listener;

  public PressTouchListener() {

    this.mHandler = new TouchHandler(this);
  }

  /**
   * Keeps its own copy through obtain, because the dispatched event may be recycled after
   * dispatch. The previous copy is recycled first. Passing null only clears the copy.
   */
  private void recordEvent(MotionEvent motionEvent) {
    if (mLastMotionEvent != null) {
      mLastMotionEvent.recycle();
    }

    mLastMotionEvent = motionEvent != null ? MotionEvent.obtain(motionEvent) : null;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (parentScanEnabled && event.getAction() == MotionEvent.ACTION_DOWN) {
      // Only find ScrollingParent on DOWN because that's the first event we receive when a touch
      // event is started.
      View searchView = v;
      while (searchView != null) {
        ViewParent parent = searchView.getParent();
        if (parent instanceof ScrollingParent) {
          break;
        } else if (parent instanceof View){
          searchView = (View) parent;
        } else {
          searchView = null;
        }
      }
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        recordEvent(event);
        if (v == null) {
          mPressedView = null;
        } else {
          // An existing weak reference is kept when it already points at the same view.
          if (mPressedView == null || mPressedView.get() != v) {
            mPressedView = new WeakReference<>(v);
          }
        }
        // Any pending long press is removed before a new one is scheduled, so at most one is ever
        // pending.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 250);
        // Always returns false so the view still handles the touch itself.
        return false;
      }
      case MotionEvent.ACTION_MOVE: {
        recordEvent(event);
        return false;
      }
      case MotionEvent.ACTION_CANCEL:
      // Up and cancel drop the pending long press and the recorded event, then fall through to
      // return false.
      case MotionEvent.ACTION_UP: {
        mHandler.removeMessages(1);
        recordEvent(null);
      }
      default:
        return false;
    }
  }
}
