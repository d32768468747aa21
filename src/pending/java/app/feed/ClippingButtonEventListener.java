/*
 * Resets the plugin's clip state through the static resetClipState on every discuss sheet event,
 * ignoring both event arguments.
 */
package app.feed;

import com.facebook.video.plugins.ClippingButtonPlugin;

public final class ClippingButtonEventListener implements DiscussSheetListener {
    public final ClippingButtonPlugin plugin;
    public ClippingButtonEventListener(ClippingButtonPlugin clippingButtonPlugin) {
        this.plugin = clippingButtonPlugin;
    }

    @Override
    public final void onEvent(Object obj, Object obj2) {
        ClippingButtonPlugin.resetClipState(this.plugin);
    }
}
