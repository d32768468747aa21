/*
 * Hides the soft keyboard, using the scrolled view's window token, when the tray's list begins a
 * touch scroll. Scroll position updates are ignored.
 */
package app.feed;

import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

public final class KeyboardHidingScrollListener implements AbsListView.OnScrollListener {
   public final StickerTray owner;

   public KeyboardHidingScrollListener(StickerTray stickerTray) {
      this.owner = stickerTray;
   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
      // 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL, so the idle and fling states do not hide the
      // keyboard.
      if (scrollState == 1) {
         ((InputMethodManager)this.owner.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

   }

   @Override
   public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
   }
}
