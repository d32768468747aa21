/*
 * Stores every touch point on the panel for the long-press listener, and scales the pressed
 * sticker down to 0.9 and back. While a preview gesture is active, it previews whichever sticker
 * is under the finger. activeView and pendingSticker are kept on the host and cleared when the
 * press ends.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.ui.StickerView;
import com.facebook.widget.recyclerview.BetterGridLayoutManager;

/**
 * Listens for touch events and performs scaling animation on stickers.
 */
public final class StickerTouchListener implements View.OnTouchListener {
  public final StickerPanel host;

  public StickerTouchListener(final StickerPanel host) {
    this.host = host;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    // Stored before anything else, so the long-press listener reads the latest point.
    host.touchX = motionEvent.getX();
    host.touchY = motionEvent.getY();

    // If pressing on a sticker, initiate the "press" animation on that sticker
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      int position = StickerPanel.findStickerIndex(host, host.touchX, host.touchY);
      host.activeView = position != -1
          ? (StickerView) host.recyclerView.getChildAt(position) : null;
      if (host.activeView != null && host.activeView.pressAnimationEnabled) {
        // This is 0.9f widened to double. Setting 1.0 restores full size.
        host.activeView.scaleSpring.setEndValue(0.8999999761581421);
      }
    } else if (host.activeView != null) {
      // If sticker press released, stop animation immediately
      if (motionEvent.getAction() == MotionEvent.ACTION_UP
          || motionEvent.getAction() == MotionEvent.ACTION_CANCEL
          || motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
        if (host.activeView.pressAnimationEnabled) {
          host.activeView.scaleSpring.setEndValue(1.0);
        }
        host.activeView = null;
        host.pendingSticker = null;
      } else {
        // On a move onto a different sticker, the old one springs back, the new one takes the
        // press and pendingSticker is cleared.
        int position = StickerPanel.findStickerIndex(host, host.touchX, host.touchY);
        StickerView pressedView = position != -1
            ? (StickerView) host.recyclerView.getChildAt(position) : null;
        if (pressedView != null && host.activeView != pressedView) {
          if (host.activeView.pressAnimationEnabled) {
            host.activeView.scaleSpring.setEndValue(1.0);
          }
          host.activeView = pressedView;
          if (host.activeView.pressAnimationEnabled) {
            host.activeView.scaleSpring.setEndValue(0.8999999761581421);
          }
          host.pendingSticker = null;
        }
      }
    }

    // In the composer interface the gesture is cancelled and the event is not consumed, so no
    // preview runs.
    if (host.interfaceType == DrawerInterfaceType.COMPOSER) {
      host.gestureTracker.cancel();
      return false;
    }

    if (host.gestureTracker.isActive()) {
      // Lifting or cancelling ends the gesture and lets parent views intercept touches again.
      if (motionEvent.getAction() == MotionEvent.ACTION_UP
          || motionEvent.getAction() == MotionEvent.ACTION_CANCEL
          || motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
        host.gestureTracker.cancel();
        host.recyclerView.requestDisallowInterceptTouchEvent(false);
        return true;
      }

      // A point outside the list is still consumed but changes no selection.
      if (host.touchX < 0
          || host.touchY < 0
          || host.touchX > host.recyclerView.getWidth()
          || host.touchY > host.recyclerView.getHeight()) {
        // Don't preview sticker if touch is outside the list bounds
        return true;
      }

      // Uses the same conversion from visible index to adapter position as the long-press
      // listener. A miss selects null.
      int position = StickerPanel.findStickerIndex(host, host.touchX, host.touchY);
      Sticker sticker = position != -1
          ? ((StickerAdapter) host.recyclerView.getAdapter())
          .getStickerAt(((BetterGridLayoutManager) host.recyclerView.getLayoutManager())
              .getFirstVisiblePosition() + position)
          : null;
      StickerPanel.selectSticker(host, sticker);

      return true;
    }

    return false;
  }
}
