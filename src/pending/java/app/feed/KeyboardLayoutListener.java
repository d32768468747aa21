/*
 * Watches layout passes of the messages view to detect the soft keyboard, sends each changed
 * height to the messages fragment, and scrolls the plugin content up once per keyboard opening.
 */
package app.feed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public int lastKeyboardHeight;
    public boolean canScroll = true;
    public final WatchAndMessagePlugin plugin;

    public KeyboardLayoutListener(WatchAndMessagePlugin parent) {
        plugin = parent;
        lastKeyboardHeight = 0;
    }

    @Override
    public final void onGlobalLayout() {
        if (plugin.messagesFragment != null && plugin.messagesFragment.lithoView != null) {
            Rect r = new Rect();
            plugin.messagesFragment.lithoView.getWindowVisibleDisplayFrame(r);
            // The keyboard height is the view height minus the visible frame height; for example,
            // 1800 minus 1100 gives 700.
            int heightDiff = plugin.messagesFragment.lithoView.getHeight() - r.height();
            // Only changes are applied, so repeated layout passes don't run applyKeyboardHeight
            // again.
            if (heightDiff != lastKeyboardHeight) {
                plugin.messagesFragment.keyboardHeight = heightDiff;
                MessagesFragment.applyKeyboardHeight(plugin.messagesFragment);
                lastKeyboardHeight = heightDiff;
            }
            // A height difference above 500 px is treated as an open soft keyboard.
            if (heightDiff > 500) {
                if (canScroll) {
                    if (plugin.contentController != null) {
                        // Scrolls up by the video height and reports the new position; canScroll
                        // stays true while no controller exists.
                        plugin.contentController.scrollBy(-plugin.videoHeight);
                        if (plugin.feedCallback != null && plugin.contentController != null) {
                            plugin.feedCallback.onContentScrolled(plugin.contentController.getScrollPosition());
                        }
                        canScroll = false;
                    }


                }

            } else {
                // Closing the keyboard re-arms the scroll.
                canScroll = true;
            }

        }
    }
}
