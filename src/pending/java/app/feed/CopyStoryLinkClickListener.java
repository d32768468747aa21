/*
 * Menu item handler that copies a story link to the clipboard and then hands a
 * CopyLinkConfirmRunnable to the dispatcher to show a confirmation toast.
 */
package app.feed;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.facecast.livingroom.player.overflowmenu.LivingRoomOverflowMenuPlugin;

public final class CopyStoryLinkClickListener implements MenuItem.OnMenuItemClickListener {
    public final LivingRoomOverflowMenuPlugin plugin;
    /**
     * Captured when the menu was built, so later changes to the video model don't change what is
     * copied.
     */
    public final String link;

    public CopyStoryLinkClickListener(LivingRoomOverflowMenuPlugin livingRoomOverflowMenuPlugin, String str) {
        this.plugin = livingRoomOverflowMenuPlugin;
        this.link = str;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ClipboardUtil.copyText((Context) ServiceLocator2.lookup(1, 8222, this.plugin.injector), this.link);
        ((ActionDispatcher3) ServiceLocator2.lookup(4, 17025, this.plugin.injector)).post(new CopyLinkConfirmRunnable(this));
        // Returning true marks the menu click as consumed.
        return true;
    }
}
