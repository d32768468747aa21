/*
 * Carries one viewability change from the polling view to the event logger. All values are
 * captured when updateViewability detects the change, so a run on the handler later logs the state
 * from that moment instead of the state at run time.
 */
package app.feed;

import com.facebook.video.engine.api.VideoPlayerParams;

public final class ViewabilityUpdateRunnable implements Runnable {
    public final ViewabilityLoggingView view;
    public final VideoPlayerParams playerParams;
    public final PlayerType playerType;
    public final ViewabilityResult viewabilityState;
    public final int currentPositionMs;
    public final PlayerOrigin playerOrigin;

    public ViewabilityUpdateRunnable(ViewabilityLoggingView view, VideoPlayerParams videoPlayerParams, PlayerType playerType, ViewabilityResult viewabilityResult, int currentPositionMs, PlayerOrigin playerOrigin) {
        this.view = view;
        this.playerParams = videoPlayerParams;
        this.playerType = playerType;
        this.viewabilityState = viewabilityResult;
        this.currentPositionMs = currentPositionMs;
        this.playerOrigin = playerOrigin;
    }

    @Override
    public final void run() {
        ViewabilityLoggingView loggingView = this.view;
        VideoPlayerParams video = this.playerParams;
        PlayerType type = this.playerType;
        ViewabilityResult state = this.viewabilityState;
        int currentPositionMs = this.currentPositionMs;
        PlayerOrigin origin = this.playerOrigin;
        ((VideoEventLogger) ServiceLocator2.getInstance(3, 16711, loggingView.injector)).logViewabilityChanged(video, type, state, currentPositionMs, origin);
    }
}
