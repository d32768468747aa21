/*
 * Drives the inline sound toggle from player events for the plugin's bound video. Events whose
 * message differs from the bound videoId, or that arrive while shouldShow is false, are dropped.
 * Pause and completion mute through the channel or the player, cancel pending label work and hide
 * the toggle. PLAYING shows the toggle unless spatial audio plays without headphones, and
 * ATTEMPT_TO_PLAY refreshes the audio setup. PlaybackEventSubscriber also calls handlePlayerState
 * directly.
 */
package app.feed;

import android.os.Handler;
import android.view.View;

import X.AudioRouteChecker;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;

public final class PlayerStateSubscriber extends EventSubscriber2 {
    public final InlineSoundTogglePlugin plugin;

    public PlayerStateSubscriber(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        handlePlayerState((PlayerEvent) event);
    }

    public final void handlePlayerState(PlayerEvent playerEvent) {
        InlineSoundTogglePlugin target = plugin;
        // A null videoPlayerParams means no video is bound, so every event is ignored.
        if (target.videoPlayerParams != null &&
            target.videoPlayerParams.videoId.equals(playerEvent.message)) {
            if (!target.shouldShow)
                return;
            switch (playerEvent.source) {
                default:
                    break;

                case ATTEMPT_TO_PAUSE:
                case PLAYBACK_COMPLETE:
                    target.isPlaying = false;
                    // useChannel picks the path: the volume change is dispatched through
                    // channelInfo, or else set straight on the rich video player. Whichever target
                    // is chosen is skipped when null.
                    if (target.useChannel) {
                        ChannelInfo channelInfo = ((BasePlugin) target).channelInfo;
                        if (channelInfo != null)
                            channelInfo.dispatch(new VolumeChange(0.0F, PlaybackReason.BY_PLUGIN));
                    } else {
                        PlaybackStateSource playbackSource = ((BasePlugin) target).richVideoPlayer;
                        if (playbackSource != null)
                            playbackSource.setVolumeFromSource(0.0F, PlaybackReason.BY_PLUGIN);
                    }
                    // Clears queued codes 2, 3 and 4. PluginMessageHandler fades the label in on 2
                    // and out on 3, so neither can fire after playback stops.
                    target.messageHandler.removeMessages(2);
                    target.messageHandler.removeMessages(3);
                    target.messageHandler.removeMessages(4);
                    InlineSoundTogglePlugin.fadeOutLabel(target);
                    // INVISIBLE keeps the toggle's layout space; the spatial view goes GONE.
                    InlineSoundTogglePlugin.setToggleVisibility(target, View.INVISIBLE);
                    target.spatialAudioAnimationView.setVisibility(View.GONE);
                    // Resets per-playback state so the next playback starts without the old fade
                    // flag or muted segments.
                    target.hasLabelFadedIn = false;
                    target.copyrightMutedSegments = null;
                    if (target.copyrightCheckRunnable != null) {
                        Handler mainHandler =
                            (Handler) ServiceLocator2.getService(10, 8286, target.provider);
                        mainHandler.removeCallbacks(target.copyrightCheckRunnable);
                    }
                    break;

                case PLAYING:
                    target.isPlaying = true;
                    InlineSoundTogglePlugin.handlePlaybackStarted(target);

                    // The toggle stays hidden while spatial audio plays without headphones
                    boolean isSpatialAudio = false;
                    if (plugin.feedModel != null) {
                        AudioRouteChecker routeChecker = plugin.audioRouteChecker;
                        if (routeChecker.isAudioSupported(MediaUtils.getMedia(plugin.feedModel)) &&
                            !routeChecker.isHeadphoneConnected())
                            isSpatialAudio = true;
                    }
                    // With no feedModel bound, isSpatialAudio stays false and the toggle is always
                    // shown.
                    if (!isSpatialAudio)
                        InlineSoundTogglePlugin.setToggleVisibility(target, View.VISIBLE);
                    break;

                case ATTEMPT_TO_PLAY:
                    // Audio availability is refreshed only when a feed model is bound.
                    InlineSoundTogglePlugin.handlePlaybackStarted(target);
                    if (plugin.feedModel != null)
                        plugin.setupAudioAndVolume(plugin.feedModel);
                    break;
            }
        }
    }
}
