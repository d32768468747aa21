/*
 * Handles player events for the video bound to the spatial audio nux plugin, skipping other video
 * ids and released owners. Ordinal 2 sets the volume from the global sound setting. The first time
 * per owner, it also sets the headphone flag and starts position polling. Ordinal 6 stores the
 * current position in displayState and mutes, and ordinal 7 hides the nux.
 */
package app.feed;

import com.facebook.feed.video.inline.sound.api.InlineVideoSoundUtil;
import com.facebook.spherical.video.SpatialAudioAnimationView;

public final class VideoStateSubscriber extends EventSubscriber2 {
    public final InlineSpatialAudioNuxPlugin owner;

    public VideoStateSubscriber(InlineSpatialAudioNuxPlugin owner) {
        this.owner = owner;
    }

    @Override
    public final Class getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        PlayerEvent playerEvent = (PlayerEvent) event;
        if (owner.videoParams != null && owner.videoParams.videoId.equals(playerEvent.message) &&
            !owner.released) {
            switch (playerEvent.source.ordinal()) {
                default:
                    break;

                case 2:
                    // isSoundOn gives a volume of 1.0 or 0.0, and the same boolean later sets the
                    // view's headphone flag.
                    boolean audioEnabled = ((InlineVideoSoundUtil)
                        ServiceLocator2.getService(0, 16977, owner.injector)).isSoundOn();
                    if (((BasePlugin) owner).richVideoPlayer != null)
                        ((BasePlugin) owner).richVideoPlayer.setVolumeFromSource(audioEnabled ? 1.0F : 0.0F,
                            PlaybackReason.BY_PLUGIN);
                    // hasShownNux makes the nux setup run only once per owner, even if ordinal 2
                    // arrives again.
                    if (!owner.hasShownNux) {
                        owner.hasShownNux = true;

                        SpatialAudioAnimationView animationView = owner.animationView;
                        animationView.setIsHeadphoneIn(audioEnabled);

                        // Checking hasMessages(1) stops a second polling chain from starting next
                        // to one already queued.
                        if (!owner.hideHandler.hasMessages(1))
                            owner.hideHandler.sendEmptyMessage(1);
                    }
                    break;

                case 6:
                    if (((BasePlugin) owner).richVideoPlayer != null) {
                        // ToggleMessageHandler compares against this stored position, so the nux
                        // waits until playback moves past it.
                        owner.displayState =
                            ((BasePlugin) owner).richVideoPlayer.getCurrentPositionMs();
                        ((BasePlugin) owner).richVideoPlayer.setVolumeFromSource(0.0F, PlaybackReason.BY_PLUGIN);
                    }
                    break;

                case 7:
                    InlineSpatialAudioNuxPlugin.hideNux(owner);
                    break;
            }
        }
    }
}
