/*
 * Applies one cast-device event to the ChromecastManager behind a listener, running on the
 * executor that VideoDialCommBase.dispatchEvent submits it to. Each event type updates the
 * manager's current and previous playback params or its play state. Position, duration and state
 * notifications go out through ActionDispatcher3 only when the stored value actually changes.
 */
package app.feed;

public final class DialCommsEventRunnable implements Runnable {
    public DialCommsEventRunnable(VideoDialCommBase videoDialCommBase, DialEventListener dialEventListener, DialEvent dialEvent) {
        this.mOwner = videoDialCommBase;
        this.mReceiver = dialEventListener;
        this.mEvent = dialEvent;
    }

    public final void run() {
        DialEventListener dialEventListener = this.mReceiver;
        DialEvent dialEvent = this.mEvent;
        // The next video's params are built from the current config and app id, so nothing happens
        // when no video is current or the lookup returns null; on success the old params become
        // the previous ones before the refresh.
        if (dialEvent instanceof ChannelNextVideo) {
            ChromecastManager chromecastManager = dialEventListener.manager;
            String nextVideoId = ((ChannelNextVideo) dialEvent).nextVideoId;
            VideoPlaybackParams videoPlaybackParams = chromecastManager.currentParams == null ? null : ((BlurImageLoader) ServiceLocator2.getService(1, 25082, chromecastManager.injector)).getPlaybackParams(nextVideoId, chromecastManager.currentParams.config, chromecastManager.appId);
            if (videoPlaybackParams != null) {
                chromecastManager.previousParams = chromecastManager.currentParams;
                chromecastManager.currentParams = videoPlaybackParams;
                ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, chromecastManager.injector)).dispatch(new TargetRefreshRunnable(chromecastManager));
            }
        }
        if (dialEvent instanceof DurationChanged) {
            ChromecastManager chromecastManager = dialEventListener.manager;
            double duration = ((DurationChanged) dialEvent).duration;
            VideoPlaybackParams videoPlaybackParams = chromecastManager.currentParams;
            if (videoPlaybackParams != null) {
                // Seconds are converted to milliseconds by truncation, so 12.3456 s becomes 12345
                // ms; a notification goes out only if that differs from the stored duration.
                int durationMs = (int) (duration * 1000.0);
                if (videoPlaybackParams.durationMs != durationMs) {
                    videoPlaybackParams.durationMs = durationMs;
                    ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, chromecastManager.injector)).dispatch(new NotifyDurationRunnable(chromecastManager));
                }
            }
        }
        // Ending a session keeps the last params as previous, clears the current ones, and
        // refreshes targets unconditionally.
        if (dialEvent instanceof SessionEnded) {
            ChromecastManager chromecastManager = dialEventListener.manager;
            chromecastManager.previousParams = chromecastManager.currentParams;
            chromecastManager.currentParams = null;
            ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, chromecastManager.injector)).dispatch(new TargetRefreshRunnable(chromecastManager));
        }
        // Position and state are handled separately: the position is stored only when params
        // exist, while the state check and the progress report to PlaybackFunnelLogger run on
        // every status update, the latter with a long millisecond value.
        if (dialEvent instanceof StatusUpdate) {
            ChromecastManager chromecastManager = dialEventListener.manager;
            StatusUpdate statusUpdate = (StatusUpdate) dialEvent;
            double position = statusUpdate.position;
            VideoPlaybackParams videoPlaybackParams = chromecastManager.currentParams;
            if (videoPlaybackParams != null) {
                int positionMs = (int) (position * 1000.0);
                if (videoPlaybackParams.positionMs != positionMs) {
                    videoPlaybackParams.positionMs = positionMs;
                    ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, chromecastManager.injector)).dispatch(new NotifyPositionRunnable(chromecastManager));
                }
            }
            String state = statusUpdate.state;
            // Maps the state string case-sensitively: "play", "paused", "buffering" and "idle" go
            // to their states, and null or any other text goes to UNKNOWN.
            CastPlayState castPlayState = state != null ? ("play".equals(state) ? CastPlayState.PLAYING : ("paused".equals(state) ? CastPlayState.PAUSED : ("buffering".equals(state) ? CastPlayState.BUFFERING : ("idle".equals(state) ? CastPlayState.IDLE : CastPlayState.UNKNOWN)))) : CastPlayState.UNKNOWN;
            if (chromecastManager.state != castPlayState) {
                chromecastManager.state = castPlayState;
                ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, chromecastManager.injector)).dispatch(new NotifyAllTargetsRunnable(chromecastManager));
            }
            ((PlaybackFunnelLogger) ServiceLocator2.getService(4, 25114, chromecastManager.injector)).onPlaybackProgress(chromecastManager.deviceId, (long) (statusUpdate.position * 1000.0));
        }
    }

    public final VideoDialCommBase mOwner;
    public final DialEvent mEvent;
    public final DialEventListener mReceiver;
}
