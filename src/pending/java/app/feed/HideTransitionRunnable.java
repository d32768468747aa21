package app.feed;

import android.os.Handler;

/**
 * Posted with a two second delay on each fresh bind of the plugin.
 */
public final class HideTransitionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.player.plugins.SwipeTransitionPlugin$1";
    public final SwipeTransitionPlugin plugin;

    public HideTransitionRunnable(SwipeTransitionPlugin swipeTransitionPlugin) {
        this.plugin = swipeTransitionPlugin;
    }

    @Override
    public final void run() {
        ((Handler) ServiceLocator2.getInstance(0, 8286, this.plugin.handlerProvider)).removeCallbacks(this);
        SwipeTransitionPlugin.hideViews(this.plugin);
    }
}
