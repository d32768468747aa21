/*
 * Turns a tap on a wager view into a share snackbar. It carries everything the snackbar needs,
 * captured when WagerVideoComponent builds its component. The tap acts only when one experiment
 * flag is on and the inline flag is off. If the bottom sheet is showing, the snackbar is deferred
 * to the sheet's dismiss callback. Otherwise any earlier scheduled snackbar is cancelled, a new
 * one is scheduled after a configured delay, and its future is recorded in the owning component's
 * state.
 */
package app.feed;

import android.app.Dialog;
import android.view.View;

import com.facebook.graphql.model.GraphQLWager;
import com.facebook.video.interactive.platform.widgets.VideoInteractivityBottomSheetSessionManager;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class WagerTapHandler extends InteractiveViewListener {
    public final VideoInteractivityContext interactivityContext;
    public final ErrorReporter2 logger;
    public final WagerExperiments experiments;
    public final ComponentContext componentContext;
    public final String wagerKey;
    public final GraphQLWager wager;
    public final WagerShareController sheetCallback;
    public final ScheduledExecutorService scheduler;
    public final InteractiveVideoSource videoSource;
    /**
     * Future of a snackbar scheduled by an earlier tap, read from the component state when this
     * handler was built; it is cancelled before a new one is scheduled.
     */
    public final ScheduledFuture pendingFuture;
    public final WagerEventLogger analyticsLogger;
    /**
     * Receives the funnel id from WagerVideoComponent and is forwarded to the snackbar tasks; the
     * scheduling delay itself comes from the experiment config.
     */
    public final long delayMs;

    public WagerTapHandler(VideoInteractivityContext interactivityContext, ErrorReporter2 logger, WagerExperiments experiments,
                           ComponentContext componentContext, String wagerKey, GraphQLWager wager,
                           WagerShareController sheetCallback, ScheduledExecutorService scheduler,
                           InteractiveVideoSource videoSource, ScheduledFuture pendingFuture,
                           WagerEventLogger analyticsLogger, long delayMs) {
        this.interactivityContext = interactivityContext;
        this.logger = logger;
        this.experiments = experiments;
        this.componentContext = componentContext;
        this.wagerKey = wagerKey;
        this.wager = wager;
        this.sheetCallback = sheetCallback;
        this.scheduler = scheduler;
        this.videoSource = videoSource;
        this.pendingFuture = pendingFuture;
        this.analyticsLogger = analyticsLogger;
        this.delayMs = delayMs;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach(View view, InteractiveViewInfo ctx) {
    }

    @Override
    public void onViewClick(View view, InteractiveViewInfo ctx) {
        if (interactivityContext == null) {
            throw null;
        }

        // The second flag is the same one WagerVideoComponent uses for showInline, so inline
        // wagers never reach the snackbar path; in that case the tap does nothing here.
        if (experiments.config.getBoolean(283974648270016L)
                && !experiments.config.getBoolean(2306126983862357188L)) {

            ComponentContext render = componentContext;
            String key = wagerKey;
            GraphQLWager w = wager;
            WagerExperiments e = experiments;
            WagerShareController s = sheetCallback;
            ScheduledExecutorService ses = scheduler;
            VideoInteractivityContext x = interactivityContext;
            ErrorReporter2 reporter = this.logger;
            InteractiveVideoSource source = videoSource;
            ScheduledFuture prev = pendingFuture;
            WagerEventLogger eventLogger = analyticsLogger;
            long dly = delayMs;

            VideoInteractivityBottomSheetSessionManager mgr = x.bottomSheetSessionManager;
            // Without a session manager the open sheet cannot be checked, so the tap is dropped.
            if (mgr == null) {
                return;
            }

            Dialog dlg = mgr.dialog;
            boolean open =  (dlg != null && dlg.isShowing());
            if (open) {
                // The bottom sheet is still showing, so the snackbar waits until it is dismissed
                mgr.dismissCallback = new PendingSnackbarTask(render, e, s, key, w, x, reporter, source, eventLogger, dly);
                return;
            }

            if (prev != null) {
                // cancel(false) stops an earlier snackbar that has not yet run without
                // interrupting one already running, so the newer tap supersedes it.
                prev.cancel(false);
            }

            // The delay is a long read from the experiment config and is interpreted in
            // milliseconds.
            ScheduledFuture next = ses.schedule(
                    new SnackbarTask(render, e, s, key, w, x, reporter, source, eventLogger, dly),
                    e.config.getLong(565449625109768L),
                    TimeUnit.MILLISECONDS
            );

            // State update type 1 in WagerVideoState stores this future as pendingRefresh, which
            // the next build hands to a new handler as pendingFuture. The update is skipped when
            // the context has no state handler.
            if(componentContext.stateHandler != null){
                componentContext.updateStateAsync(new StateUpdate(1,next),"updateState:WagerVideoComponent.updateLastScheduledFuture");
            }

        }
    }
}
