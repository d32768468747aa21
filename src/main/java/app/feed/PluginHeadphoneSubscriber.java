/*
 * Subscribes the inline sound toggle plugin to HeadphoneEvent. Its handler takes no action, so
 * receiving the event changes no state.
 */
package app.feed;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;

public final class PluginHeadphoneSubscriber extends EventSubscriber2 {
    public final InlineSoundTogglePlugin plugin;

    public PluginHeadphoneSubscriber(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return HeadphoneEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
    }
}
