/*
 * Overlay view that polls a tracked video player's viewability and logs each change. The
 * component's onMount stores the player key and origin and may start polling. PollingRunnable then
 * calls updateViewability once per poll interval on the injector-supplied handler, and
 * PlayerStateListener starts or stops that loop on player events. When a reading differs from the
 * last one, a ViewabilityUpdateRunnable carrying the player's params, type, position and origin is
 * posted to the view's own handler to log it. When a debug flag is on, labels and guide lines show
 * the current value.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.widget.CustomRelativeLayout;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Polls the video player's viewability and logs whenever it changes.
 */
public final class ViewabilityLoggingView extends CustomRelativeLayout {
    /**
     * There is one instance per view, so posting and removing it affects only this view's polling.
     */
    public final Runnable pollingRunnable;
    public VideoStateListener overlayListener;
    public boolean isViewable;
    public boolean inlinePlayer;
    public boolean loggingEnabled;
    public int pollIntervalMs;
    public final PlayerStateListener listener;
    /**
     * Key and origin of the tracked player. They are set on mount, cleared on unmount, and read by
     * the listener and by polling to find the player.
     */
    public final AtomicReference playerOrigin;
    public final AtomicReference playerKey;
    /**
     * Handler that log runnables are posted to; polling uses the injector-supplied handler
     * instead.
     */
    public Handler handler;
    public ScopedProvider2 injector;
    public ChannelDataStore playerManager;
    public FbTextView topLeftText;
    public FbTextView topRightText;
    public FbTextView bottomLeftText;
    public FbTextView bottomRightText;
    public FbTextView centerText;
    public View topLine;
    public View centerLine;
    public View bottomLine;
    /**
     * Last viewability reading. It stays -1 until the first reading, so any first reading other
     * than -1 counts as a change and is logged.
     */
    public int viewability;

    public ViewabilityLoggingView(Context context) {
        super(context);
        this.pollingRunnable = new PollingRunnable(this);
        this.playerOrigin = new AtomicReference(null);
        this.playerKey = new AtomicReference(null);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(7, serviceLocator);
        this.playerManager = ChannelDataStore.getInstance(serviceLocator);
        this.handler = ExecutorProvider.getHandler(serviceLocator);
        // The debug views are inflated and found only when this flag is on; otherwise these fields
        // stay null, which is why later code checks each one.
        if ((Boolean) ServiceLocator2.getInstance(5, 17067, this.injector)) {
            setContentView(R.layout.debug_viewability_logging_plugin);
            this.topLeftText = (FbTextView)ViewFinder.findViewById(this, R.id.debug_viewability_logging_top_left);
            this.topRightText = (FbTextView)ViewFinder.findViewById(this, R.id.debug_viewability_logging_top_right);
            this.bottomLeftText = (FbTextView)ViewFinder.findViewById(this, R.id.debug_viewability_logging_bottom_left);
            this.bottomRightText = (FbTextView)ViewFinder.findViewById(this, R.id.debug_viewability_logging_bottom_right);
            this.centerText = (FbTextView)ViewFinder.findViewById(this, R.id.debug_viewability_logging_center);
            this.topLine = ViewFinder.findViewById(this, R.id.debug_viewability_logging_top_line);
            this.centerLine = ViewFinder.findViewById(this, R.id.debug_viewability_logging_center_line);
            this.bottomLine = ViewFinder.findViewById(this, R.id.debug_viewability_logging_bottom_line);
        }
        this.viewability = -1;
        this.inlinePlayer = false;
        this.isViewable = false;
        this.loggingEnabled = ((VisibilityConfigProvider)ServiceLocator2.getInstance(6, 16500, this.injector)).isViewabilityEnabled();
        this.listener = new PlayerStateListener(this);
        this.overlayListener = null;
        // Default poll interval, which onMount overwrites from the video model.
        this.pollIntervalMs = 200;
        this.isViewable = false;
    }

    public static VideoPlayer getFbGrootPlayer(ViewabilityLoggingView view) {
        String key = (String) view.playerKey.get();
        PlayerOrigin origin = (PlayerOrigin) view.playerOrigin.get();
        // Both key and origin must be set; if either is missing, no lookup happens and null is
        // returned.
        if (key != null && origin != null) {
            return view.playerManager.getVideoPlayer(key, origin);
        }
        return null;
    }

    public static void startPolling(ViewabilityLoggingView view, VideoPlayer videoPlayer) {
        boolean shouldLog = false;
        // Uses the same test as shouldLogViewability: a player with params qualifies if the view
        // is marked viewable, and otherwise only if the gate allows inline logging for it.
        if (videoPlayer != null && videoPlayer.getVideoPlayerParams() != null) {
            if (view.isViewable) {
                shouldLog = true;
            } else {
                shouldLog = ((ViewabilityLogGate) ServiceLocator2.getInstance(2, 16687, view.injector)).shouldLogInline(videoPlayer.getVideoPlayerParams().A0j);
            }
        }
        // A zero or negative interval never starts polling. One post is enough because the
        // runnable reposts itself.
        if (shouldLog && view.pollIntervalMs > 0) {
            ((Handler) ServiceLocator2.getInstance(0, 8286, view.injector)).post(view.pollingRunnable);
        }
    }

    private boolean shouldLogViewability(VideoPlayer videoPlayer) {
        boolean result = false;
        if (videoPlayer != null && videoPlayer.getVideoPlayerParams() != null) {
            if (this.isViewable) {
                result = true;
            } else {
                result = ((ViewabilityLogGate) ServiceLocator2.getInstance(2, 16687, this.injector))
                    .shouldLogInline(videoPlayer.getVideoPlayerParams().A0j);
            }
        }
        return result;
    }

    public final void updateViewability() {
        VideoPlayer videoPlayer = getFbGrootPlayer(this);
        ViewabilityResult viewabilityResult;
        // A true result also guarantees that videoPlayer is non-null, which the lookups below rely
        // on.
        if (shouldLogViewability(videoPlayer)) {
            // In debug mode the labels show the previously stored reading, for example "current
            // viewability: -1" before the first change, and the top-left label also shows the
            // video's aspect ratio (0 is View.VISIBLE).
            boolean debugEnabled = (Boolean) ServiceLocator2.getInstance(5, 17067, this.injector);
            if (debugEnabled && videoPlayer != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("current viewability: ");
                sb.append(this.viewability);
                String viewabilityText = sb.toString();
                StringBuilder topLeftBuilder = new StringBuilder();
                topLeftBuilder.append(viewabilityText);
                topLeftBuilder.append("\nVideo Aspect Ratio: ");
                topLeftBuilder.append(((LifecycleListener3) ServiceLocator2.getInstance(4, 16695, this.injector))
                    .getAspectRatio(videoPlayer.getVideoId()));
                setVisibleDebugText(this.topLeftText, topLeftBuilder.toString());
                setVisibleDebugText(this.topRightText, viewabilityText);
                setVisibleDebugText(this.bottomLeftText, viewabilityText);
                setVisibleDebugText(this.bottomRightText, viewabilityText);
                setVisibleDebugText(this.centerText, viewabilityText);
                if (this.topLine != null) {
                    this.topLine.setVisibility(0);
                }
                if (this.centerLine != null) {
                    this.centerLine.setVisibility(0);
                }
                if (this.bottomLine != null) {
                    this.bottomLine.setVisibility(0);
                }
            }
            // With an overlay listener, its playback state and the inline flag feed the reading;
            // without one, the plain reading is taken with false.
            VideoStateListener overlay = this.overlayListener;
            if (overlay != null) {
                viewabilityResult = ((LifecycleListener3) ServiceLocator2.getInstance(4, 16695, this.injector))
                    .getViewabilityWithState(videoPlayer.getVideoId(), this.inlinePlayer, overlay.getPlaybackState());
            } else {
                viewabilityResult = ((LifecycleListener3) ServiceLocator2.getInstance(4, 16695, this.injector))
                    .getViewability(videoPlayer.getVideoId(), false);
            }
            // Only changes are logged. Starting from -1, readings 50, 50, 80 post two logs, one
            // for 50 and one for 80.
            if (this.viewability != viewabilityResult.viewability) {
                // The player is looked up again, and its type, position and origin are captured
                // now, so the log that runs later records this moment.
                VideoPlayer currentPlayer = getFbGrootPlayer(this);
                if (currentPlayer != null && currentPlayer.getVideoPlayerParams() != null) {
                    VideoPlayerParams videoPlayerParams = currentPlayer.getVideoPlayerParams();
                    PlayerType playerType = currentPlayer.getPlayerType();
                    int currentPositionMs = currentPlayer.getCurrentPositionMs();
                    PlayerOrigin playerOrigin = currentPlayer.getPlayerOrigin();
                    handler.post(new ViewabilityUpdateRunnable(this, videoPlayerParams, playerType, viewabilityResult,
                        currentPositionMs, playerOrigin));
                }
                // The stored value advances even when no log was posted because the player or its
                // params were missing.
                this.viewability = viewabilityResult.viewability;
            }
        }
    }

    /**
     * When set to a non-null listener, its playback state is used in each reading.
     */
    public void setViewabilityOverlayListener(VideoStateListener videoStateListener) { this.overlayListener = videoStateListener; }
    /**
     * Labels that are null because the debug layout was not inflated are skipped.
     */
    private void setVisibleDebugText(FbTextView fbTextView, String str) {
        if (fbTextView != null) {
            fbTextView.setVisibility(0);
            fbTextView.setText(str);
        }
    }

}
