/*
 * Shows or hides the clip button as VideoEvent3 states arrive. VALUE_A marks the clip available
 * and visible, reloads the plugin's current media through setVideo and makes the button VISIBLE.
 * VALUE_B clears both flags and sets the button to GONE. Other states change nothing, and a
 * missing button only skips the visibility change.
 */
package app.feed;

import com.facebook.video.plugins.ClippingButtonPlugin;

public final class ClippingButtonSubscriber extends EventSubscriber3 {

    public final ClippingButtonPlugin plugin;

    public ClippingButtonSubscriber(ClippingButtonPlugin clippingButtonPlugin) {
        this.plugin = clippingButtonPlugin;
    }

    @Override
    public final Class getEventClass() {
        return VideoEvent3.class;
    }

    @Override
    public final void handleEvent(Event event) {
        if (((VideoEvent3) event).state == ComponentTypes.VALUE_A) {
            plugin.clipAvailable = true;
            plugin.clipVisible = true;
            ClippingButtonPlugin clippingButtonPlugin = plugin;
            clippingButtonPlugin.setVideo(clippingButtonPlugin.media);
            if (plugin.clipButton != null) {
                plugin.clipButton.setVisibility(0);
            }
        } else if (((VideoEvent3) event).state == ComponentTypes.VALUE_B) {
            plugin.clipAvailable = false;
            plugin.clipVisible = false;
            if (plugin.clipButton != null) {
                plugin.clipButton.setVisibility(8);
            }
        }
    }
}
