package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

/**
 * Runs on the main looper. It holds the listener weakly so that a pending message does not keep
 * the listener alive. On the camera's state controller it is the action for a touch on the
 * preview: the camera focuses where the preview was touched.
 */
public final class TouchHandler extends Action {
  public final WeakReference<PressTouchListener> mOwner;
  private final Handler handler;

  public TouchHandler(PressTouchListener owner) {
    handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    mOwner = new WeakReference<>(owner);
  }

  /** The camera preview's touch action: it has no listener to tell of long presses. */
  public TouchHandler() {
    this(null);
  }

  public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
    return handler.sendEmptyMessageDelayed(what, delayMillis);
  }

  public void removeMessages(int what) {
    handler.removeMessages(what);
  }

  /** The payload is the touch on the preview (a MotionEvent); the open camera focuses there. */
  @Override
  public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
    if (payload instanceof MotionEvent && context.getCameraController() != null) {
      MotionEvent event = (MotionEvent) payload;
      context.getCameraController().cameraDevice.focusAt(event.getX(), event.getY());
    }
  }

  public boolean handleMessage(Message msg) {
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
    return true;
  }
}
