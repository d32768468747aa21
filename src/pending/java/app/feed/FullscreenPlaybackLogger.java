/*
 * Reports a fullscreen playback duration, measured from startTime to the resolved clock's current
 * time, to FullscreenController2 with the config's tracking codes, then flushes the controller.
 */
package app.feed;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

public final class FullscreenPlaybackLogger {
    public ScopedProvider2 scope;
    
    // Used to measure playback duration; 0 when not started
    public long startTime;
    
    public FullscreenPlaybackLogger(InjectorContext injector) {
        this.scope = new ScopedProvider2(3, injector);
    }


    public final void logFullscreenDuration(PlayerConfig3 playerConfig, RichVideoPlayerParams richVideoPlayerParams) {
        // Does nothing while startTime is 0 or config is null; startTime is not reset, so repeated
        // calls measure from the same start.
        if (startTime != 0L && playerConfig != null) {
            RichVideoPlayerParams richVideoPlayerParams4 = richVideoPlayerParams;
            // For example, a startTime of 1000 and a clock reading of 4500 give 3500, in the
            // clock's units.
            long j = ((ClockSource2) ServiceLocator2.resolve(1, 24709, this.scope)).now() - this.startTime;
            ImmutableMap map = null;
            if (richVideoPlayerParams4 != null) {
                VideoPlayerParams videoPlayerParams = richVideoPlayerParams4.videoPlayerParams;
                // graphQLID is added only when the video id is present; otherwise the map stays
                // null.
                if ((videoPlayerParams != null ? videoPlayerParams.videoId : null) != null) {
                    map = ImmutableMap.of("graphQLID", videoPlayerParams.videoId);
                }
            }
            ((FullscreenController2) ServiceLocator2.resolve(0, 24712, scope)).logDuration(playerConfig.trackingData.trackingCodes, j, "video_fullscreen_player", -1, null, map);
            ((FullscreenController2) ServiceLocator2.resolve(0, 24712, this.scope)).flush();
        }
    }
}
