/*
 * Records on the plugin whether the latest play request came from the seek bar controller. Every
 * request overwrites the flag, so any other reason clears it before showEndscreen reads it.
 */
package app.feed;

public final class SeekBarControllerSubscriber extends CallToActionEventBase {
    public final CallToActionEndscreenPlugin plugin;

    public SeekBarControllerSubscriber(CallToActionEndscreenPlugin call_to_actionendscreen_base_plugin, VideoPlayerPlugin truck) {
        super(truck);
        this.plugin = call_to_actionendscreen_base_plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayRequestEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.plugin.seekedBySeekBar = ((PlayRequestEvent) event).reason == PlaybackReason.BY_SEEKBAR_CONTROLLER;
    }
}
