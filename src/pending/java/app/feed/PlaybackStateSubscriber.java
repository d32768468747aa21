/*
 * Reacts to TaggedEvent playback changes for a VolumeFadeController: entering PLAYING arms the
 * delayed fade check, and any other state cancels a pending check and restores the fade.
 */
package app.feed;

public final class PlaybackStateSubscriber extends EventSubscriber2 {
    public final VolumeFadeController owner;

    public PlaybackStateSubscriber(VolumeFadeController owner) {
        this.owner = owner;
    }

    @Override
    public final Class<?> eventType() {
        return TaggedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        TaggedEvent playbackEvent = (TaggedEvent) event;
        VolumeFadeController controller = owner;
        if (playbackEvent.source == PlaybackState2.PLAYING) {
            VolumeFadeController.scheduleNextCheck(controller);
        } else {
            // Removing message 1 first keeps a queued check from starting the fade after playback
            // has left PLAYING.
            controller.handler.removeMessages(1);
            VolumeFadeController.fadeOut(controller);
        }
    }
}
