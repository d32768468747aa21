/*
 * Consumes every touch on the view while the tray's touchBlocked flag is set; otherwise touches
 * pass on to the view's normal handling.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

public final class TrayTouchListener implements View.OnTouchListener {
   public final StickerTray owner;

   public TrayTouchListener(StickerTray stickerTray) {
      this.owner = stickerTray;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return this.owner.touchBlocked;
   }
}
