/*
 * Shows the toast confirming that a story link was copied; CopyStoryLinkClickListener posts it
 * after writing the link to the clipboard.
 */
package app.feed;

import com.facebook.lasso.R;

public final class CopyLinkConfirmRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.overflowmenu.LivingRoomOverflowMenuPlugin$3$1";
    /**
     * Kept only to reach the plugin's injector for the toaster lookup.
     */
    public final CopyStoryLinkClickListener listener;

    public CopyLinkConfirmRunnable(CopyStoryLinkClickListener copyStoryLinkClickListener) {
        this.listener = copyStoryLinkClickListener;
    }

    @Override
    public final void run() {
        ((Toaster2) ServiceLocator2.lookup(3, 8977, this.listener.plugin.injector)).show(new ErrorMessage(R.string.facecast_display_copy_story_link_confirmation));
    }
}
