/*
 * Polls how much of a video player's view is visible, logs each change of that percentage, and
 * shows debug overlays with the last value when an injected Boolean is true. Player callbacks
 * drive the cycle: updateViewabilityState sets the poll interval, the inline flag and logging
 * eligibility, and posts viewabilityRunnable while the player is playing; pause and stop remove
 * it. updateDebugViews computes the current result, compares it with previousViewability and logs
 * through VideoEventLogger, either directly or on a posted runnable. Reset-type callbacks set
 * previousViewability back to -1 and clear both flags, so the next computed percentage counts as a
 * change.
 */
package com.facebook.video.viewabilitylogging;

import app.feed.InjectorContext;
import app.feed.BasePlugin;
import app.feed.DebugEntry;
import app.feed.EventBus4;
import feed.ExecutorProvider;
import app.feed.ExperimentGate3;
import app.feed.GatekeeperStore;
import app.feed.LifecycleListener3;
import feed.LogViewabilityChangedRunnable;
import app.feed.MediaUtils;
import feed.PlayerOrigin;
import app.feed.PlayerStateProvider;
import app.feed.PlayerType;
import feed.PluginStateListener;
import app.feed.ErrorReporter2;
import app.feed.RichVideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.VideoEventLogger;
import app.feed.VideoPlayerApi;
import feed.VideoStateListener;
import feed.VideoViewabilityResult;
import app.feed.ViewFinder;
import app.feed.ViewabilityLogGate;
import feed.ViewabilityRunnable;
import app.feed.VisibilityConfigProvider;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.List;

/**
 * Video player plugin that polls the viewable percentage of the video, logs changes of it and,
 * when enabled, shows debug overlays with the current value.
 */
public final class ViewabilityLoggingVideoPlayerPlugin extends BasePlugin {
    /**
     * Scoped lookup passed to most ServiceLocator2 calls in this class.
     */
    public ScopedProvider2 injector;
    /**
     * The eight debug views stay null unless the constructor inflates the debug layout, which is
     * why every use checks them for null.
     */
    public FbTextView debugBottomLeftText;
    public FbTextView debugBottomRightText;
    public View debugBottomLine;
    public FbTextView debugTopLeftText;
    public FbTextView debugTopRightText;
    /**
     * This Handler is used only for the asynchronous logging path in updateDebugViews; scheduling
     * of viewabilityRunnable goes through a separately looked-up Handler.
     */
    public Handler handler;
    public View debugTopLine;
    public FbTextView debugCenterText;
    public View debugCenterLine;
    /**
     * Holds the last percentage recorded by updateDebugViews, or -1 after construction and after
     * any reset, meaning nothing has been recorded yet.
     */
    public int previousViewability;
    public VideoStateListener viewabilityOverlayListener;
    /**
     * Only updateViewabilityState sets this to true, and only the constructor and the reset paths
     * clear it, so once an inline player is seen it stays inline until the next reset.
     */
    public boolean isInlinePlayer;
    /**
     * Set from the player params in updateViewabilityState; scheduleViewabilityCheck posts only
     * when this value is above zero.
     */
    public int pollIntervalMs;
    public boolean viewabilityEnabled;
    public boolean isEligibleForLogging;
    /**
     * Fixed at construction from two gatekeeper checks; when true, logging calls are posted to
     * handler instead of run inline.
     */
    public boolean postAsync;
    public final Runnable viewabilityRunnable = new ViewabilityRunnable(this);

    public ViewabilityLoggingVideoPlayerPlugin(Context context) {
        super(context, null, 0);
        InjectorContext locator = ServiceLocator2.get(this.getContext());
        injector = new ScopedProvider2(7, locator);
        handler = ExecutorProvider.getHandler(locator);
        // The injected Boolean gates the debug layout; when it is false no debug view is found,
        // and the debug methods leave views untouched.
        if ((Boolean) ServiceLocator2.getService(6, 17067, injector)) {
            setContentView(R.layout.debug_viewability_logging_plugin);
            debugTopLeftText = (FbTextView) ViewFinder.findViewById(this, R.id.debug_viewability_logging_top_left);
            debugTopRightText = (FbTextView) ViewFinder.findViewById(this, R.id.debug_viewability_logging_top_right);
            debugBottomLeftText = (FbTextView) ViewFinder.findViewById(this, R.id.debug_viewability_logging_bottom_left);
            debugBottomRightText = (FbTextView) ViewFinder.findViewById(this, R.id.debug_viewability_logging_bottom_right);
            debugCenterText = (FbTextView) ViewFinder.findViewById(this, R.id.debug_viewability_logging_center);
            debugTopLine = ViewFinder.findViewById(this, R.id.debug_viewability_logging_top_line);
            debugCenterLine = ViewFinder.findViewById(this, R.id.debug_viewability_logging_center_line);
            debugBottomLine = ViewFinder.findViewById(this, R.id.debug_viewability_logging_bottom_line);
        }
        // These match the reset values used by the lifecycle paths, plus the 200 ms poll interval
        // that is also used when no model tree is available.
        previousViewability = -1;
        isInlinePlayer = false;
        pollIntervalMs = 200;
        addStateListener(new PluginStateListener(this));
        viewabilityOverlayListener = null;
        viewabilityEnabled = ((VisibilityConfigProvider) ServiceLocator2.getService(4, 16500, injector)).isEnabled();
        isEligibleForLogging = false;
        ExperimentGate3 experimentGate = (ExperimentGate3) ServiceLocator2.getService(0, 16680, ((ViewabilityLogGate) ServiceLocator2.getService(1, 16687, injector)).provider);
        // If either gatekeeper is enabled, logging becomes asynchronous; the value is not re-read
        // later.
        postAsync = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, experimentGate.injector)).isEnabled(288673341906936L) || ((GatekeeperStore) ServiceLocator2.getService(0, 41690, experimentGate.injector)).isEnabled(288523018051445L);
    }

    @Override
    public final void addDebugInfo(List result, List supplementalDebugInfo, List supplementalDebugEntries) {
        super.addDebugInfo(result, supplementalDebugInfo, supplementalDebugEntries);
        // Reports the stored percentage, so the entry shows -1 until something has been recorded.
        result.add(new DebugEntry(this.getLogContextTag(), "Viewability", String.valueOf(this.previousViewability)));
    }

    @Override
    public String getLogContextTag() {
        return "ViewabilityLoggingVideoPlayerPlugin";
    }

    /**
     * Returns 0 when no player is attached, so both the asynchronous and the direct logging paths
     * still get a position.
     */
    private int getCurrentPositionMs() {
        RichVideoPlayer presenter = super.playerView;
        return (presenter == null) ? 0 : presenter.getCurrentPositionMs();
    }

    /**
     * Requires an attached player with params. After that, eligibility computed by
     * updateViewabilityState wins, and otherwise the gate decides from the params' viewability
     * logging info.
     */
    private boolean canLogViewability() {
        RichVideoPlayer presenter = super.playerView;
        if (presenter != null) {
            RichVideoPlayerParams params = presenter.getRichVideoPlayerParams();
            if (params == null) {
                return false;
            }
            if (isEligibleForLogging) {
                return true;
            }
            return ((ViewabilityLogGate) ServiceLocator2.getService(1, 16687, injector)).shouldLogInline(params.videoPlayerParams.viewabilityLoggingInfo);
        }
        return false;
    }

    /**
     * The poll interval is read from the attached player's params while eligibility comes from the
     * params argument, so the two can come from different param sets. Without an attached player,
     * nothing changes.
     */
    private void updateViewabilityState(RichVideoPlayerParams params) {
        RichVideoPlayer presenter = super.playerView;
        if (presenter != null) {
            RichVideoPlayerParams presenterParams = presenter.getRichVideoPlayerParams();
            BaseModelWithTree tree;
            if (presenterParams != null && (tree = MediaUtils.getTree(presenterParams)) != null) {
                // Falls back to 200 below when there are no params or no model tree; a value of 0
                // or less stops scheduleViewabilityCheck from posting.
                pollIntervalMs = tree.getInt(210024412, 240);
            } else {
                pollIntervalMs = 200;
            }
            // The player counts as inline only when its type is INLINE_PLAYER and the visibility
            // config was enabled at construction; a false result leaves an earlier true in place.
            if (super.playerView.getPlayerType() == PlayerType.INLINE_PLAYER && viewabilityEnabled) {
                isInlinePlayer = true;
            }
            VideoPlayerParams videoParams;
            boolean eligible;
            // The player is eligible only if params and their video params exist, the gate accepts
            // the autoplay eligibility info, and MediaUtils agrees; any missing piece gives false.
            if (params != null && (videoParams = params.videoPlayerParams) != null
                    && ((ViewabilityLogGate) ServiceLocator2.getService(1, 16687, injector)).isAutoplayEligible(videoParams.getEligibilityInfo())) {
                eligible = MediaUtils.isEligibleForLogging(params);
            } else {
                eligible = false;
            }
            isEligibleForLogging = eligible;
            // Polling starts only for a player that is already playing; a paused player gets its
            // state updated but nothing is posted.
            if (super.playerView.isPlaying()) {
                scheduleViewabilityCheck(this);
            }
        }
    }

    /**
     * Clears state without re-evaluating or cancelling, so eligibility stays false until the next
     * state or params-set callback.
     */
    @Override
    public final void onPlayerParamsChanged(RichVideoPlayerParams params) {
        previousViewability = -1;
        isInlinePlayer = false;
        isEligibleForLogging = false;
    }

    @Override
    public final void onVideoLoaded(RichVideoPlayerParams params) {
        // No-op
    }

    /**
     * Resets state and hides the debug views but, unlike onStop, leaves any posted runnable in
     * place.
     */
    @Override
    public final void onReset() {
        previousViewability = -1;
        isInlinePlayer = false;
        isEligibleForLogging = false;
        hideDebugViews(this);
    }

    @Override
    public final void onStop() {
        previousViewability = -1;
        isInlinePlayer = false;
        isEligibleForLogging = false;
        cancelViewabilityCheck(this);
        hideDebugViews(this);
    }

    /**
     * Only stops polling; previousViewability and the flags survive, so a later check that sees
     * the same percentage logs nothing.
     */
    @Override
    public final void onPause() {
        cancelViewabilityCheck(this);
    }

    @Override
    public final void onPlayerStateChanged(VideoPlayerApi api, RichVideoPlayerParams params, EventBus4 eventBus) {
        updateViewabilityState(params);
    }

    /**
     * With isReset the state is cleared first, so updateViewabilityState recomputes the flags from
     * scratch and the next percentage is logged as a change.
     */
    @Override
    public final void onPlayerParamsSet(RichVideoPlayerParams params, boolean isReset) {
        if (isReset) {
            previousViewability = -1;
            isInlinePlayer = false;
            isEligibleForLogging = false;
        }
        updateViewabilityState(params);
    }

    /**
     * Posts the runnable once with no delay, and only when logging is allowed and the interval is
     * positive; each call posts it again.
     */
    public static void scheduleViewabilityCheck(ViewabilityLoggingVideoPlayerPlugin plugin) {
        if (plugin.canLogViewability()) {
            if (plugin.pollIntervalMs > 0) {
                ((Handler) ServiceLocator2.getService(5, 8286, plugin.injector)).post(plugin.viewabilityRunnable);
            }
        }
    }

    /**
     * This must use the same lookup as scheduleViewabilityCheck, because removeCallbacks only
     * removes posts made to that handler.
     */
    public static void cancelViewabilityCheck(ViewabilityLoggingVideoPlayerPlugin plugin) {
        ((Handler) ServiceLocator2.getService(5, 8286, plugin.injector)).removeCallbacks(plugin.viewabilityRunnable);
    }

    /**
     * Does nothing unless canLogViewability passes. The debug texts show previousViewability
     * before it is updated, so they lag one poll behind the newly computed result.
     */
    public final void updateDebugViews() {
        if (!canLogViewability()) return;
        if ((Boolean) ServiceLocator2.getService(6, 17067, injector)) {
            if (debugTopLeftText != null && super.playerView != null) {
                debugTopLeftText.setVisibility(0);
                // The top-left text also needs the player view, to compute the aspect ratio shown
                // under the percentage.
                debugTopLeftText.setText(
                    new StringBuilder()
                        .append("current viewability: ")
                        .append(String.valueOf(previousViewability))
                        .append("\nVideo Aspect Ratio: ")
                        .append(((LifecycleListener3) ServiceLocator2.getService(3, 16695, injector)).getAspectRatio(super.playerView.getView()))
                        .toString()
                );
            }
            if (debugTopRightText != null) {
                debugTopRightText.setVisibility(0);
                debugTopRightText.setText(
                    new StringBuilder()
                        .append("current viewability: ")
                        .append(String.valueOf(previousViewability))
                        .toString()
                );
            }
            if (debugBottomLeftText != null) {
                debugBottomLeftText.setVisibility(0);
                debugBottomLeftText.setText(
                    new StringBuilder()
                        .append("current viewability: ")
                        .append(String.valueOf(previousViewability))
                        .toString()
                );
            }
            if (debugBottomRightText != null) {
                debugBottomRightText.setVisibility(0);
                debugBottomRightText.setText(
                    new StringBuilder()
                        .append("current viewability: ")
                        .append(String.valueOf(previousViewability))
                        .toString()
                );
            }
            if (debugCenterText != null) {
                debugCenterText.setVisibility(0);
                debugCenterText.setText(
                    new StringBuilder()
                        .append("current viewability: ")
                        .append(String.valueOf(previousViewability))
                        .toString()
                );
            }
            // setVisibility(0) is View.VISIBLE; hideDebugViews uses 8, which is View.GONE.
            if (debugTopLine != null) {
                debugTopLine.setVisibility(0);
            }
            if (debugCenterLine != null) {
                debugCenterLine.setVisibility(0);
            }
            if (debugBottomLine != null) {
                debugBottomLine.setVisibility(0);
            }
        }
        VideoViewabilityResult result = null;
        RichVideoPlayer presenter = super.playerView;
        if (presenter != null) {
            // When an overlay listener is set, its overlay info is included in the calculation;
            // otherwise the plain result for the view is used.
            if (viewabilityOverlayListener != null) {
                result = ((LifecycleListener3) ServiceLocator2.getService(3, 16695, injector)).getViewabilityResultWithOverlay(
                    presenter.getView(),
                    isInlinePlayer,
                    viewabilityOverlayListener.getOverlayInfo()
                );
            } else {
                result = ((LifecycleListener3) ServiceLocator2.getService(3, 16695, injector)).getViewabilityResult(
                    presenter.getView(),
                    isInlinePlayer
                );
            }
        }
        // A missing player also ends up here: result stays null, an error is reported, and
        // previousViewability is left unchanged.
        if (result == null) {
            ((ErrorReporter2) ServiceLocator2.getService(0, 41602, injector)).reportError(
                "com.facebook.video.viewabilitylogging.ViewabilityLoggingVideoPlayerPlugin",
                "_getting a null videoViewabilityResult"
            );
            return;
        }
        // Equal percentages end the poll without logging; for example, 40 followed by 40 logs
        // once, while -1 after a reset followed by 40 logs.
        if (previousViewability == result.percentage) {
            return;
        }
        // Logging needs the player, its params and the state provider; if any of them is missing,
        // nothing is logged, yet the percentage is still stored below.
        RichVideoPlayer presenter2 = super.playerView;
        if (presenter2 != null) {
            RichVideoPlayerParams params = presenter2.getRichVideoPlayerParams();
            if (params != null) {
                PlayerStateProvider stateProvider = super.playerStateProvider;
                if (stateProvider != null) {
                    VideoPlayerParams videoParams = params.videoPlayerParams;
                    // Player type, position and origin are captured now, so the posted log
                    // reflects this poll even if it runs later.
                    if (postAsync) {
                        PlayerType playerType = stateProvider.getPlayerType();
                        int positionMs = getCurrentPositionMs();
                        PlayerOrigin origin = super.playerStateProvider.getPlayerOrigin();
                        handler.post(
                            new LogViewabilityChangedRunnable(
                                this,
                                videoParams,
                                playerType,
                                result,
                                positionMs,
                                origin
                            )
                        );
                    } else {
                        ((VideoEventLogger) ServiceLocator2.getService(2, 16711, injector)).logViewabilityChanged(
                            videoParams,
                            stateProvider.getPlayerType(),
                            result,
                            getCurrentPositionMs(),
                            super.playerStateProvider.getPlayerOrigin()
                        );
                    }
                }
            }
        }
        // Stored after logging so the next poll compares against this value.
        previousViewability = result.percentage;
    }

    public int getPreviousViewabilityPercentage() {
        return previousViewability;
    }

    /**
     * Writes onto the shared calculator service that updateDebugViews asks for viewability
     * results.
     */
    public void setPlayerOriginForViewabilityCalculator(PlayerOrigin origin) {
        LifecycleListener3 listener = (LifecycleListener3) ServiceLocator2.getService(3, 16695, injector);
        listener.playerOrigin = origin;
    }

    /**
     * Uses the same service as above; the value is stored as given, with no validation here.
     */
    public void setViewabilityCalculatorBottomBannerActualTop(int top) {
        LifecycleListener3 listener = (LifecycleListener3) ServiceLocator2.getService(3, 16695, injector);
        listener.bottomBannerActualTop = top;
    }

    public void setViewabilityOverlayListener(VideoStateListener listener) {
        viewabilityOverlayListener = listener;
    }

    /**
     * Returns early when the debug Boolean is false; otherwise sets each found view to View.GONE
     * and skips null ones.
     */
    public static void hideDebugViews(ViewabilityLoggingVideoPlayerPlugin plugin) {
        if (!(Boolean) ServiceLocator2.getService(6, 17067, plugin.injector)) return;
        if (plugin.debugTopLine != null) {
            plugin.debugTopLine.setVisibility(8);
        }
        if (plugin.debugCenterLine != null) {
            plugin.debugCenterLine.setVisibility(8);
        }
        if (plugin.debugBottomLine != null) {
            plugin.debugBottomLine.setVisibility(8);
        }
        if (plugin.debugTopLeftText != null) {
            plugin.debugTopLeftText.setVisibility(8);
        }
        if (plugin.debugTopRightText != null) {
            plugin.debugTopRightText.setVisibility(8);
        }
        if (plugin.debugBottomLeftText != null) {
            plugin.debugBottomLeftText.setVisibility(8);
        }
        if (plugin.debugBottomRightText != null) {
            plugin.debugBottomRightText.setVisibility(8);
        }
    }
}
