/*
 * Wraps the static resetClipState call for its plugin in a Runnable, so the reset can be posted to
 * a view or handler.
 */
package app.feed;

import com.facebook.video.plugins.ClippingButtonPlugin;

public final class ClippingButtonRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.video.plugins.ClippingButtonPlugin$3";
    public final ClippingButtonPlugin plugin;

    public ClippingButtonRunnable(ClippingButtonPlugin clippingButtonPlugin) {
        this.plugin = clippingButtonPlugin;
    }

    @Override
    public final void run() {
        ClippingButtonPlugin.resetClipState(plugin);
    }
}
