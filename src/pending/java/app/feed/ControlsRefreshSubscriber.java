/*
 * Event-bus subscriber that listens for SurfaceChangeEvent and, on each one, asks the owning
 * controls plugin to auto-hide its controls if the video is playing.
 */
package app.feed;

public final class ControlsRefreshSubscriber extends EventSubscriber {
    public final SocialPlayerVideoControlsPlugin plugin;

    public ControlsRefreshSubscriber(SocialPlayerVideoControlsPlugin socialPlayerVideoControlsPlugin) {
        this.plugin = socialPlayerVideoControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        // The returned class decides which posted events reach handleEvent.
        return SurfaceChangeEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        this.plugin.autoHideIfPlaying();
    }
}
