package app.feed;

public final class VisibilityEventSubscriber extends EventSubscriber {
    public final SocialPlayerVideoControlsPlugin plugin;

    public VisibilityEventSubscriber(SocialPlayerVideoControlsPlugin socialPlayerVideoControlsPlugin) {
        this.plugin = socialPlayerVideoControlsPlugin;
    }

    @Override
    public final void handleEvent(Event event) {
        VisibilityMode visibilityMode;
        PlaybackConfigEvent configEvent = (PlaybackConfigEvent) event;
        // Looping configurations leave the mode as it is. A live video hides the controls for
        // good; any other video uses auto mode, starting hidden.
        if (!configEvent.isLooping) {
            SocialPlayerVideoControlsPlugin socialPlayerVideoControlsPlugin = this.plugin;
            if (configEvent.isLive) {
                visibilityMode = VisibilityMode.ALWAYS_HIDDEN;
            } else {
                visibilityMode = VisibilityMode.AUTO_WITH_INITIALLY_HIDDEN;
            }
            socialPlayerVideoControlsPlugin.applyVisibilityMode(visibilityMode);
        }
    }

    @Override
    public final Class getEventClass() {
        // Only PlaybackConfigEvent instances are delivered, so the cast in handleEvent holds.
        return PlaybackConfigEvent.class;
    }
}
