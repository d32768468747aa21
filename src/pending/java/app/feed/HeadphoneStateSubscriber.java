/*
 * Adjusts the spatial audio nux plugin when the headphone state changes, and does nothing once the
 * owner is released. OFF fades the nux out, marks the animation view as headphone-less, starts
 * playback and mutes. HEADPHONES marks the view as headphone-in and sets full volume. If the video
 * is playing, it also shows the nux at once.
 */
package app.feed;

import com.facebook.spherical.video.SpatialAudioAnimationView;

public final class HeadphoneStateSubscriber extends EventSubscriber2 {
    public final InlineSpatialAudioNuxPlugin owner;

    public HeadphoneStateSubscriber(InlineSpatialAudioNuxPlugin owner) {
        this.owner = owner;
    }

    @Override
    public final Class getEventClass() {
        return HeadphoneEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        HeadphoneEvent headphoneEvent = (HeadphoneEvent) event;
        if (!owner.released) {
        if (headphoneEvent.value == ComponentTypes.OFF) {
            InlineSpatialAudioNuxPlugin.fadeOut(owner, true);

            SpatialAudioAnimationView animationView = owner.animationView;
            animationView.setIsHeadphoneIn(false);
            if (((BasePlugin) owner).richVideoPlayer != null) {
                ((BasePlugin) owner).richVideoPlayer.playFromSource(PlaybackReason.BY_PLAYER);
                ((BasePlugin) owner).richVideoPlayer.setVolumeFromSource(0.0F, PlaybackReason.BY_PLUGIN);
            }
        }
        if (headphoneEvent.value == ComponentTypes.HEADPHONES) {
            SpatialAudioAnimationView animationView = owner.animationView;
            animationView.setIsHeadphoneIn(true);

            if (((BasePlugin) owner).richVideoPlayer != null) {
                ((BasePlugin) owner).richVideoPlayer.setVolumeFromSource(1.0F, PlaybackReason.BY_PLUGIN);

                if (((BasePlugin) owner).richVideoPlayer.isPlaying()) {
                    // Removing code 0 drops a queued fade-out, because ToggleMessageHandler
                    // handles 0 with fadeOut. That fade-out could otherwise hide the nux just
                    // shown.
                    owner.hideHandler.removeMessages(0);
                    InlineSpatialAudioNuxPlugin.showNux(owner);
                }
            }
        }
        }
    }
}
