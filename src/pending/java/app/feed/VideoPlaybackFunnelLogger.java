/*
 * Appends cast playback actions to the VIDEO_CAST funnel of a shared funnel logger: the chosen
 * device type, errors and played-time milestones. onPlaybackProgress accumulates played time in
 * the instance fields between calls. resetState ends the funnel and zeroes those fields, and
 * reportError calls it right after appending its error action. getInstance supplies one
 * application-wide instance.
 */
package app.feed;


public final class VideoPlaybackFunnelLogger {
    public static volatile VideoPlaybackFunnelLogger instance;
    public final FunnelLogger funnelLogger;
    /**
     * Largest milestone already logged: 0 at first, 10000 after the first milestone, then the
     * running total at the moment the second is logged.
     */
    public long lastMilestoneMs;
    public long lastPlayheadMs;
    public long lastTimeMs;
    public long playedMs;
    public boolean playing;
    public boolean started;

    public VideoPlaybackFunnelLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLogger.getInstance(injectorContext);
    }

    public static final VideoPlaybackFunnelLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (VideoPlaybackFunnelLogger.class) {
                InitGuard guard = InitGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new VideoPlaybackFunnelLogger(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Zeroing lastMilestoneMs here lets both milestones be logged again in the next session.
     */
    public static void resetState(VideoPlaybackFunnelLogger videoPlaybackFunnelLogger) {
        videoPlaybackFunnelLogger.funnelLogger.endFunnel(FunnelRegistry.VIDEO_CAST);
        videoPlaybackFunnelLogger.started = false;
        videoPlaybackFunnelLogger.playing = false;
        videoPlaybackFunnelLogger.lastMilestoneMs = 0;
        videoPlaybackFunnelLogger.playedMs = 0;
        videoPlaybackFunnelLogger.lastPlayheadMs = 0;
        videoPlaybackFunnelLogger.lastTimeMs = 0;
    }

    public final void reportError() {
        this.funnelLogger.appendAction(FunnelRegistry.VIDEO_CAST, "error");
        resetState(this);
    }

    // Logs a milestone once more than 10 s and then 60 s of playback have accumulated
    public final void onPlaybackProgress(long startPositionMs, long currentPositionMs) {
        // A changed first argument adds the time since the previous one to playedMs and sets
        // playing; while playing is set, the milestone check is skipped until a call passes two
        // equal arguments.
        if (startPositionMs != this.lastPlayheadMs) {
            this.playedMs = this.playedMs + (this.lastTimeMs - this.lastPlayheadMs);
            this.lastPlayheadMs = startPositionMs;
            this.lastTimeMs = currentPositionMs;
            this.playing = true;
        }
        if (currentPositionMs == startPositionMs) {
            this.playing = false;
        }
        if (!this.playing) {
            // After a reset, calls (0,0) then (0,12000) give a total of 12000 and log played_10,
            // and a later (0,70000) logs played_60. The else-if logs at most one milestone per
            // call, so a first total of 70000 logs only played_10.
            long totalPlayedMs = (this.playedMs + currentPositionMs) - startPositionMs;
            if (this.lastMilestoneMs < 10000 && totalPlayedMs > 10000) {
                this.lastMilestoneMs = 10000;
                this.funnelLogger.appendAction(FunnelRegistry.VIDEO_CAST, "played_10");
            } else if (this.lastMilestoneMs < 60000 && totalPlayedMs > 60000) {
                this.lastMilestoneMs = totalPlayedMs;
                this.funnelLogger.appendAction(FunnelRegistry.VIDEO_CAST, "played_60");
            }
            this.lastTimeMs = currentPositionMs;
        }
    }

    public final void onDeviceSelected(CastDeviceType castDeviceType) {
        FunnelLogger logger = this.funnelLogger;
        FunnelEvent funnelEvent = FunnelRegistry.VIDEO_CAST;
        String action;
        // The action is chosen by declaration position in CastDeviceType: 0 gives
        // selected_chromecast, 1 gives selected_dial, and Unknown falls to the default, so
        // reordering that enum changes the logged action.
        switch (castDeviceType.ordinal()) {
            case 0:
                action = "selected_chromecast";
                break;
            case 1:
                action = "selected_dial";
                break;
            default:
                action = "other_device_selected";
                break;
        }
        logger.appendAction(funnelEvent, action);
    }
}
