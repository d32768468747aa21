/*
 * Holds what the starting-indicator progress needs: the component context, the ad break, flags,
 * the duration, experiment config and weak references to the player. getCurrentPosition picks one
 * position source. It returns 0 without an ad break, the clock for live breaks, and the player
 * when one was given at construction. Otherwise it uses the ad break's own ad position.
 */
package app.feed;

import java.lang.ref.WeakReference;

/**
 * Tracks the activation state of a running ad break progress bar and computes
 * the current ad playback position for display.
 */
public final class AdBreakProgressState {
    public ComponentContext2 context;
    public AdBreakStateMachine adBreak;
    public boolean active;
    public final ProgressTicker2 ticker;
    public UptimeClock clock;
    public int durationMs;
    public boolean started;
    public VideoAdConfig experiments;
    /**
     * Weak references keep this state from holding the player alive. positionPlayerRef is set only
     * when the player is a PlayerWrapper.
     */
    public WeakReference playerRef;
    public WeakReference positionPlayerRef;

    public AdBreakProgressState(ComponentContext2 context, boolean active, int durationMs, ProgressTicker2 ticker, AdBreakStateMachine adBreak, VideoPlayerApi videoPlayerApi, UptimeClock clock, VideoAdConfig experiments) {
        this.positionPlayerRef = null;
        this.context = context;
        this.adBreak = adBreak;
        this.active = active;
        this.ticker = ticker;
        this.clock = clock;
        // With a null player both references stay null, so getCurrentPosition falls back to the ad
        // break's ad position.
        if (videoPlayerApi != null) {
            this.playerRef = new WeakReference(videoPlayerApi);
            this.positionPlayerRef = videoPlayerApi instanceof PlayerWrapper ? new WeakReference((PlayerWrapper) videoPlayerApi) : null;
        }
        this.experiments = experiments;
        this.durationMs = durationMs;
    }

    public static int getCurrentPosition(AdBreakProgressState progressState) {
        if (progressState.adBreak == null) {
            return 0;
        }
        if (progressState.adBreak.breakParams.breakType == AdBreakType.LIVE) {
            // Live breaks read the clock value, cast to int.
            return (int) progressState.clock.now();
        }
        if (progressState.playerRef != null) {
            VideoPlayerApi player = null;
            // A wrapper is used only while it is still reachable and ready. Otherwise the result
            // is 0, without trying playerRef.
            if (progressState.positionPlayerRef != null) {
                PlayerWrapper playerWrapper = (PlayerWrapper) progressState.positionPlayerRef.get();
                player = playerWrapper;
                if (playerWrapper == null || !playerWrapper.isReady()) {
                    player = null;
                }
            } else {
                WeakReference weakReference = progressState.playerRef;
                if (weakReference != null) {
                    player = (VideoPlayerApi) weakReference.get();
                }
            }
            if (player != null) {
                return player.getCurrentPositionMs();
            }
            // Reached when the player has been collected.
            return 0;
        }
        return progressState.adBreak.getAdPositionMs();
    }
}
