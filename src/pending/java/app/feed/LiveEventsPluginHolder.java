/*
 * Holds a single live events plugin reference, set once at construction.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;

public final class LiveEventsPluginHolder {

    public final LiveEventsPlugin plugin;

    public LiveEventsPluginHolder(LiveEventsPlugin plugin) {
        this.plugin = plugin;
    }
}
