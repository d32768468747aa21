/*
 * One pass of the coordinator's update loop: it refreshes which registered views are on screen,
 * measures the scroll speed of the current view, picks the view to play, and hands playback from
 * the old view's target to the new one or, if the view did not change, may autoplay once the speed
 * allows. It then reschedules itself through VisibilityConfig.scheduleUpdate while the coordinator
 * is not paused and still has targets, otherwise it clears updateScheduled and cancels the queued
 * runnable. Everything is skipped when updateScheduled is false.
 */
package app.feed;

import android.os.SystemClock;
import android.view.View;

import com.facebook.debug.tracer.Tracer;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Updates the on-screen views, the scroll speed and the view on display of a VisibilityConfig.
 */
public final class DisplayUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.autoplay.VideoDisplayedCoordinator$1";
    public final boolean isScrolling;
    public final VisibilityConfig coordinator;
    public final int instanceId;

    public DisplayUpdateRunnable(final VisibilityConfig coordinator, final int instanceId, final boolean isScrolling) {
        this.coordinator = coordinator;
        this.instanceId = instanceId;
        this.isScrolling = isScrolling;
    }

    @Override
    public final void run() {
        // Paired with Tracer.A01 in the outer finally, so the trace section closes even if a step
        // throws.
        Tracer.A02("VideoDisplayedCoordinator.Runnable.run");
        try {
            // A pass that runs after updating was stopped does nothing, not even a reschedule.
            if (coordinator.updateScheduled) {
                if (coordinator.perfLoggingEnabled) {
                    coordinator.quickPerfLogger.markerStart(19464213, instanceId);
                }
                for (final View view : (Set<View>) coordinator.viewTargets.keySet()) {
                    // Views that fail the scroll-container visibility check are handed to
                    // handleViewHidden instead of being queued.
                    if (coordinator.visibilityCalculator.isHiddenInScroll(view)) {
                        VisibilityConfig.handleViewHidden(coordinator, view);
                    } else {
                        // add returns false for views already on screen, so each newly visible
                        // view is queued once per listener; the add happens under that listener's
                        // target lock.
                        if (coordinator.onScreenViews.add(view)) {
                            for (final ViewRegistration handler : (List<ViewRegistration>) coordinator.viewListeners) {
                                if (view != null) {
                                    synchronized (handler.target) {
                                        handler.target.pendingViews.add(view);
                                    }
                                }
                            }

                        }
                    }
                }
                VisibilityConfig.logPoint(coordinator, instanceId, "finish_update_on_screen_views");
                if (coordinator.trackScrollSpeed && coordinator.currentView != null) {
                    final ScrollSpeedState state = (ScrollSpeedState) coordinator.scrollSpeedProvider.get();
                    final View currentView = coordinator.currentView;
                    if (currentView != null) {
                        // The time base is the monotonic uptime clock, which advances in real time.
                        final long currentTime = SystemClock.uptimeMillis();
                        // Speed is pixels per second of the larger edge movement: top moving from
                        // 500 to 300 in 50 ms gives (200 * 1000) / 50 = 4000, positive when the
                        // view moves up.
                        final int timeDelta = (int) (currentTime - state.lastTimeMillis);
                        // A zero interval is skipped to avoid dividing by zero; the previous speed
                        // and edges stay as they were.
                        if (timeDelta != 0) {
                            currentView.getGlobalVisibleRect(state.visibleRect);
                            final int topDelta = state.lastTop - state.visibleRect.top;
                            final int bottomDelta = state.lastBottom - state.visibleRect.bottom;
                            // On a tie in magnitude the top edge's delta is used.
                            final int maxDelta = Math.abs(bottomDelta) > Math.abs(topDelta) ? bottomDelta : topDelta;
                            state.speed = ((maxDelta * 1000) / timeDelta);
                            state.lastTop = state.visibleRect.top;
                            state.lastBottom = state.visibleRect.bottom;
                            state.lastTimeMillis = currentTime;
                        }
                    }
                }
                VisibilityConfig.logPoint(coordinator, instanceId, "finish_update_scroll_speed");
                final View viewToActivate = coordinator.viewFinder.findViewOnDisplay(coordinator.onScreenViews, isScrolling);
                VisibilityConfig.logPoint(coordinator, instanceId, "finish_get_view_on_display");
                VisibilityConfig c = this.coordinator;
                // oldView is read before the switch so switch listeners receive both the previous
                // and the chosen view.
                View oldView = c.currentView;
                if (viewToActivate != oldView) {
                    // Stopping the old target, updating currentView and starting the new target
                    // happen under the coordinator lock as one step.
                    synchronized (c) {
                        Tracer.A02("VideoDisplayedCoordinator.setOnDisplay");
                        try {
                            final EventHandler2 oldTarget = (EventHandler2) c.viewTargets.get(c.currentView);
                            if (oldTarget != null) {
                                VisibilityConfig.stopTarget(c, c.currentView, true);
                            }
                            c.currentView = viewToActivate;
                            if (viewToActivate != null) {
                                PlayerOrigin oldPlayerOrigin = oldTarget == null ? null : oldTarget.getOrigin();
                                // When leaving a video home player with postVideoHomeSwitch set,
                                // the new view's start is deferred to a posted
                                // PendingSwitchRunnable instead of binding now.
                                if (oldPlayerOrigin != null && oldPlayerOrigin.isFrom(OriginSource.VIDEO_HOME) && (c.autoplayConfig.postVideoHomeSwitch)) {
                                    c.handler.post(new PendingSwitchRunnable(c, viewToActivate));
                                } else {
                                    final EventHandler2 target = (EventHandler2) c.viewTargets.get(viewToActivate);
                                    if (target != null) {
                                        // Without scroll-speed tracking the target is bound
                                        // directly; with it, VisibilityConfig.startTarget is
                                        // called instead.
                                        if (!(c.trackScrollSpeed)) {
                                            target.onBind(viewToActivate);
                                        } else {
                                            VisibilityConfig.startTarget(c, target, viewToActivate);
                                        }
                                    }
                                }
                            }
                        } finally {
                            Tracer.A01();
                        }
                    }
                    // Listeners are notified outside the lock and over a copy, so a listener may
                    // add or remove listeners without breaking this iteration.
                    final Iterator iterator = (new LinkedList(coordinator.switchListeners)).iterator();
                    while (iterator.hasNext()) {
                        ((ViewSwitchListener) iterator.next()).onViewSwitched(oldView, viewToActivate);
                    }
                    VisibilityConfig.logPoint(coordinator, instanceId, "finish_switch_current_view");
                } else if (c.speedCheckPending) {
                    if (VisibilityConfig.canAutoplayAtSpeed(c)) {
                        final EventHandler2 target = (EventHandler2) c.viewTargets.get(c.currentView);
                        AutoplayTarget autoplayTarget = null;
                        if (target != null && c.trackScrollSpeed) {
                            if (target instanceof AutoplayTarget) {
                                autoplayTarget = (AutoplayTarget)target;
                            }
                        }
                        if(autoplayTarget != null) autoplayTarget.autoplay(c.currentView);
                        c.speedCheckPending = false;
                    }
                    VisibilityConfig.logPoint(coordinator, instanceId, "finish_trigger_autoplay_by_speed");
                }
                final boolean shouldKeepUpdating = !coordinator.paused && !coordinator.viewTargets.isEmpty();
                if (shouldKeepUpdating) {
                    VisibilityConfig.scheduleUpdate(coordinator, coordinator.updateInterval);
                } else {
                    coordinator.updateScheduled = false;
                    // removeCallbacks drops any pass of updateRunnable already queued on the
                    // handler.
                    coordinator.handler.removeCallbacks(coordinator.updateRunnable);
                }
                // Ending is guarded by isMarkerOn, so nothing is ended when the marker was not
                // started.
                if (this.coordinator.perfLoggingEnabled && this.coordinator.quickPerfLogger.isMarkerOn(19464213, this.instanceId)) {
                    this.coordinator.quickPerfLogger.markerEnd(19464213, this.instanceId, (short) 2);
                }
            }
        } finally {
            Tracer.A01();
        }
    }
}
