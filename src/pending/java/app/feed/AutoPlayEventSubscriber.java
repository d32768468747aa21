/*
 * Handles ShutdownEvent by passing shutdown to VideoPlugin.handleShutdown, but only while the
 * owning plugin has a player and that player is fullscreen; otherwise the event is ignored.
 */
package app.feed;

public final class AutoPlayEventSubscriber extends EventSubscriber {
    public final VideoPlugin owner;

    @Override
    public final Class getEventClass() {
        return ShutdownEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        VideoPlayerApi player = ((BasePlugin) this.owner).richVideoPlayer;
        if (player != null && player.isFullscreen()) {
            VideoPlugin.handleShutdown(this.owner);
        }

    }

    public AutoPlayEventSubscriber(VideoPlugin ref) {
        this.owner = ref;
    }
}
