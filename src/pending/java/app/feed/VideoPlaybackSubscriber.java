/*
 * Listens for PlaybackStateChangedEvent and turns player state changes into analytics and event
 * logs for one controller. ATTEMPT_TO_PLAY logs an analytics event. When the playback gate is
 * active and a video event logger exists, it also logs a playback record with the player's id,
 * origin, positions, loop count and duration. PLAYING logs analytics. A separate branch logs
 * PLAYING and ERROR through EventLogger3 when that logger is pending and a feature flag is
 * enabled, and ERROR also attaches a failure-message map.
 */
package app.feed;

import java.util.HashMap;

public final class VideoPlaybackSubscriber extends EventSubscriber {
    public final VideoPlaybackController controller;

    public VideoPlaybackSubscriber(final VideoPlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackStateChangedEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final PlaybackStateChangedEvent stateEvent = (PlaybackStateChangedEvent) event;
        final VideoPlaybackController controller = this.controller;
        final PlaybackState2 source = stateEvent.source;
        // This if/else chain and the one below it are independent, so a PLAYING event passes
        // through both.
        if (source == PlaybackState2.ATTEMPT_TO_PLAY) {
            controller.videoAnalytics.log(VideoAnalyticsEvent.VIDEO_ATTEMPT_TO_PLAY);
            if (controller.playbackGate.isActive() && controller.videoEventLogger != null) {
                controller.videoEventLogger.logPlayback(controller.player.getVideoId(), controller.player.getPlayerOrigin(), String.valueOf(source), controller.player.getCurrentPositionMs(), controller.player.getBufferedPositionMs(), controller.player.getCurrentLoopTimes(), controller.player.getVideoDurationMs());
            }
        }
        else if (source == PlaybackState2.PLAYING) {
            controller.videoAnalytics.log(VideoAnalyticsEvent.VIDEO_PLAYING);
        }
        if (stateEvent.source == PlaybackState2.PLAYING) {
            final VideoPlaybackController controller2 = this.controller;
            final EventLogger3 eventLogger = (EventLogger3) ServiceLocator2.getService(1, 41194, controller2.scopedProvider);
            if (eventLogger.pending && ((FeatureFlags10) ServiceLocator2.getService(2, 16534, controller2.scopedProvider)).enabled) {
                String videoId = null;
                // videoId stays null when the player params or the video params are missing, and
                // the event is still logged with that null.
                if (controller2.playerParams != null && controller2.playerParams.videoParams != null) {
                    videoId = controller2.playerParams.videoParams.videoId;
                }
                eventLogger.logEvent(videoId, 33226755, (short) 2, false, null);
            }
        }
        else if (stateEvent.source == PlaybackState2.ERROR && ((EventLogger3) ServiceLocator2.getService(1, 41194, this.controller.scopedProvider)).pending) {
            if (((FeatureFlags10) ServiceLocator2.getService(2, 16534, this.controller.scopedProvider)).enabled) {
                final HashMap hashMap = new HashMap<String, String>();
                // The failure message is the event's toString, so its content depends on how
                // PlaybackStateChangedEvent renders itself.
                hashMap.put("FAILURE_MESSAGE", stateEvent.toString());
                final VideoPlaybackController controller3 = this.controller;
                final EventLogger3 errorEventLogger = (EventLogger3) ServiceLocator2.getService(1, 41194, controller3.scopedProvider);
                String errorVideoId = null;
                if (controller3.playerParams != null && controller3.playerParams.videoParams != null) {
                    errorVideoId = controller3.playerParams.videoParams.videoId;
                }
                errorEventLogger.logEvent(errorVideoId, 33226755, (short) 3, false, hashMap);
            }
        }
    }
}
