package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Runs on the main looper. It holds the listener weakly so that a pending message does not keep
 * the listener alive.
 */
public final class TouchHandler extends Handler {
  public final WeakReference<PressTouchListener> mOwner;

  public TouchHandler(PressTouchListener owner) {
    super(Looper.getMainLooper());
    mOwner = new WeakReference<>(owner);
  }

  @Override
  public void handleMessage(Message msg) {
    // Message 1 is the long press scheduled 250 ms after ACTION_DOWN.
    if (msg.what == 1 && mOwner.get() != null) {
      PressTouchListener owner = mOwner.get();
      if ((owner.listener != null) &&
          owner.mPressedView != null &&
          owner.mPressedView.get() != null) {
        owner.listener.onLongPress(owner.mPressedView.get(), owner.mLastMotionEvent);
        // Clearing the pressed view makes the long press fire at most once per ACTION_DOWN.
        owner.mPressedView = null;
      }
    }
  }
}
