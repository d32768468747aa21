/*
 * Receives the lifecycle callbacks for one fetch run by a StoryFetchController: begin, reset,
 * error, success and head failure. Begin, reset and error open or close a shared performance
 * marker, guarded by the marker logger's started flag. Success and head failure write the
 * controller's storyData under controller.lock and either notify observers or leave that to the
 * pending timeout. Reset, error and failure broadcast to a copy of the controller's observer list.
 * The pending fetch is cancelled only while this callback is the controller's current subscriber,
 * so a callback from a superseded fetch cannot clear a newer fetch's timeout.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.TigonErrorException;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

public final class FetchSubscribeCallback {
    public final StoryFetchController controller;
    /**
     * Identifies the request. Begin, error and head failure cast it to FetchRequestState to read
     * the surface, query reason and ids.
     */
    public final Object key;
    /**
     * When true, an incomplete success result keeps the fetch pending instead of cancelling it.
     */
    public final boolean prefetch;

    public FetchSubscribeCallback(StoryFetchController controller, Object key, boolean prefetch) {
        this.controller = controller;
        this.key = key;
        this.prefetch = prefetch;
    }

    /**
     * Moves the controller from SUBSCRIBED_AND_FETCHING back to SUBSCRIBED, clears timeoutTask and
     * cancels timeoutFuture. Both callers hold controller.lock while calling it.
     */
    private void cancelPendingFetch() {
        StoryFetchController fetchController = this.controller;
        if (fetchController.subscriptionState == SubscriptionState.SUBSCRIBED_AND_FETCHING && this == fetchController.subscriber) {
            StoryFetchController.setSubscriptionState(fetchController, SubscriptionState.SUBSCRIBED);
            // Clearing timeoutTask here decides the branch in onFetchSuccess: a cleared task makes
            // it notify observers directly.
            fetchController.timeoutTask = null;
            ScheduledFuture<?> scheduledFuture = fetchController.timeoutFuture;
            if (scheduledFuture != null) {
                // Passing false lets a timeout task that is already running finish instead of
                // interrupting it.
                scheduledFuture.cancel(false);
            }
        }
    }

    /**
     * Closes the performance marker and tells observers that the fetch state was reset. Nothing is
     * broadcast when the controller has no subscriber.
     */
    public final void onFetchReset() {
        StoryTrayPerfLoggers perfLoggers = (StoryTrayPerfLoggers) ServiceLocator2.get(4, 25024, this.controller.fetchHooks.scopedInjector);
        ((QuickPerfMarkerLogger) ServiceLocator2.get(3, 25027, perfLoggers.injector)).markPoint("fetch_finished");
        QuickPerfMarkerLogger markerLogger = (QuickPerfMarkerLogger) ServiceLocator2.get(3, 25027, perfLoggers.injector);
        // The compareAndSet lets only one of reset, error or a restarting begin end the marker, so
        // markerEnd runs at most once per start.
        if (markerLogger.started.compareAndSet(true, false)) {
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerLogger.injector)).markerEnd(13238297, (short) 2);
        }
        StoryFetchController fetchController = this.controller;
        if (fetchController.subscriber != null) {
            ListenerList listeners;
            synchronized (fetchController.lock) {
                // The observers are snapshotted under the lock and the broadcast runs after the
                // lock is released, so listeners can change the list without deadlocking or
                // hitting a concurrent modification.
                listeners = new ListenerList<>(this.controller.observers);
            }
            ListenerBroadcaster broadcaster = this.controller.notifier;
            Tracer.A02("ListenerBroadcaster.onDataFetchStateReset");
            try {
                if (!listeners.isEmpty()) {
                    ListenerBroadcaster.broadcast(broadcaster, new ListenerList<>(listeners), new FetchResetDispatcher(broadcaster));
                }
            } finally {
                // Runs in finally so the trace section opened above is closed even when a listener
                // throws.
                Tracer.A01();
            }
        }
    }

    /**
     * Starts a marker run for this fetch, synchronized on the marker logger so two concurrent
     * begins cannot both start it. Example: the marker is on, the gate is off and started is true;
     * the old run ends as cancelled by "pull_to_refresh" with code 4 and a fresh run starts. With
     * the gate on, the running marker is kept as it is.
     */
    public final void onFetchBegin() {
        StoriesTrayFetchControllerHooks hooks = this.controller.fetchHooks;
        FetchRequestState request = (FetchRequestState) this.key;
        StoryTrayPerfLoggers perfLoggers = (StoryTrayPerfLoggers) ServiceLocator2.get(4, 25024, hooks.scopedInjector);
        String fetchSurface = request.fetchSurface;
        String paginationSource = request.paginationSource;
        QuickPerfMarkerLogger markerLogger = (QuickPerfMarkerLogger) ServiceLocator2.get(3, 25027, perfLoggers.injector);
        synchronized (markerLogger) {
            l1: {
                if (((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerLogger.injector)).isMarkerOn(13238297)) {
                    if (((GatekeeperStore) ServiceLocator2.get(0, 41690, ((ExperimentConfigHolder) ServiceLocator2.get(2, 24588, markerLogger.injector)).injector)).isEnabled(285812895126510L)) {
                        // Leaves the labelled block, skipping the restart, the annotations and the
                        // started flag; the "fetch_begin" point below is still marked.
                        break l1;
                    }
                    if (markerLogger.started.compareAndSet(true, false)) {
                        markerLogger.annotateString("cancellation_reason", "pull_to_refresh");
                        ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerLogger.injector)).markerEnd(13238297, (short) 4);
                    }
                }
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerLogger.injector)).markerStart(13238297, 0);
                QuickPerfScopeStore scopeStore = (QuickPerfScopeStore) ServiceLocator2.get(1, 25026, markerLogger.injector);
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, scopeStore.injector)).markerAnnotate(13238297, "tray_session_id", ((SessionIdGenerator) scopeStore.dataSource.get()).generate());
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, scopeStore.injector)).markerAnnotate(13238297, "preview_type", "rectangle");
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, scopeStore.injector)).markerAnnotate(13238297, "fetch_surface", fetchSurface);
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, scopeStore.injector)).markerAnnotate(13238297, "grid_layout_column_size", String.valueOf(3));
                // Set only after the start and annotations, so the end paths that claim this flag
                // always close a marker that has been fully annotated.
                markerLogger.started.set(true);
            }
        }
        ((QuickPerfMarkerLogger) ServiceLocator2.get(3, 25027, perfLoggers.injector)).markPoint("fetch_begin");
        // The pagination source annotation is optional and is skipped when it is null.
        if (paginationSource != null) {
            ((QuickPerfMarkerLogger) ServiceLocator2.get(3, 25027, perfLoggers.injector)).annotateString("pagination_source", paginationSource);
        }
    }

    /**
     * Ends the marker with code 3 and the error message, reports a pagination failure event,
     * retries once for one specific domain error code when a gate is on, and then broadcasts the
     * error to observers.
     */
    public final void onFetchError(TigonErrorException tigonErrorException) {
        StoryFetchController fetchController = this.controller;
        StoriesTrayFetchControllerHooks hooks = fetchController.fetchHooks;
        FetchRequestState request = (FetchRequestState) this.key;
        StoryTrayPerfLoggers perfLoggers = (StoryTrayPerfLoggers) ServiceLocator2.get(4, 25024, hooks.scopedInjector);
        QuickPerfMarkerLogger markerLogger = (QuickPerfMarkerLogger) ServiceLocator2.get(3, 25027, perfLoggers.injector);
        if (markerLogger.started.compareAndSet(true, false)) {
            markerLogger.annotateString("failure_reason", "data_fetch_failure");
            markerLogger.annotateString("query_reason", "load_next_page");
            markerLogger.annotateString("error_message", tigonErrorException.getMessage());
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerLogger.injector)).markerEnd(13238297, (short) 3);
        }
        ((PerfEventLogger) perfLoggers.perfEventLoggerProvider.get()).markEvent("pagination_fetch_failed").setLevel(3).annotate("error_message", tigonErrorException.getMessage()).annotate("query_reason", "load_next_page").report();
        // Both conditions must hold. The retry is a new request named
        // "retry_on_expired_pagination_cursor", started through automatedRefresh.
        if (tigonErrorException.tigonError.mDomainErrorCode == 2522005 && ((GatekeeperStore) ServiceLocator2.get(0, 41690, hooks.scopedInjector)).isEnabled(285954627671197L)) {
            PaginationRequestBuilder retryBuilder = ((PaginationRequestFactory) ServiceLocator2.get(16, 33259, hooks.scopedInjector)).create("retry_on_expired_pagination_cursor");
            // The fetch surface is copied so the retry targets the same surface as the request
            // that failed.
            retryBuilder.fetchSurface = request.fetchSurface;
            fetchController.automatedRefresh(retryBuilder.build());
        }
        StoryFetchController notifyController = this.controller;
        if (notifyController.subscriber != null) {
            ListenerList listeners;
            synchronized (notifyController.lock) {
                listeners = new ListenerList<>(this.controller.observers);
            }
            ListenerBroadcaster broadcaster = this.controller.notifier;
            Tracer.A02("ListenerBroadcaster.onDataFetchStateError");
            try {
                if (!listeners.isEmpty()) {
                    ListenerBroadcaster.broadcast(broadcaster, new ListenerList<>(listeners), new FetchErrorDispatcher(broadcaster, tigonErrorException));
                }
            } finally {
                Tracer.A01();
            }
        }
    }

    /**
     * A null result is handled as a head fetch failure with a null error, so observers learn of
     * the failure when nothing is stored yet.
     */
    public final void onFetchSuccess(Object result, boolean isComplete, StoriesFetchSource source) {
        if (result == null) {
            onHeadFetchFailure(null);
            return;
        }
        // The merge runs outside the lock, and only its output is published under the lock.
        Object merge = this.controller.updater.merge(source, this.key, result);
        // The pending fetch stays active only for an incomplete result of a prefetch.
        boolean shouldCancel = false;
        if (isComplete || !this.prefetch) {
            shouldCancel = true;
        }
        // The state is stamped with the uptime clock. Example: prefetch=false and isComplete=false
        // still set shouldCancel, because only the pair prefetch=true and isComplete=false keeps
        // the fetch pending.
        StoryDataState state = new StoryDataState(this.key, merge, result, isComplete, ((UptimeClock) ServiceLocator2.get(0, 27, this.controller.injector)).now());
        synchronized (this.controller.lock) {
            if (shouldCancel) {
                cancelPendingFetch();
            }
            StoryFetchController fetchController = this.controller;
            fetchController.storyData = state;
            // A timeoutTask that is still set means the fetch stays pending, or this callback is
            // no longer the subscriber. In that case the data is stored and the service hook runs,
            // but observers are not notified and onAfterDataChanged is not called.
            if (fetchController.timeoutTask != null) {
                fetchController.fetchHooks.onAfterGraphServiceSuccess(this.key, state.result);
            } else {
                fetchController.notifier.notify(fetchController.observers, source, state.mergedResult, state.timeMs);
                this.controller.fetchHooks.onAfterGraphServiceSuccess(this.key, state.result);
                this.controller.fetchHooks.onAfterDataChanged(source, this.key, state.result, state.timeMs);
            }
        }
    }

    /**
     * Reports a failed head fetch. Under the lock it either tells observers when no data is
     * stored, or republishes stored data if a timeout is pending. It then cancels the pending
     * fetch and runs the failure hooks: analytics, perf events, the tray response log and the
     * preference reset.
     */
    public final void onHeadFetchFailure(Throwable error) {
        try {
            Tracer.A02("FetchControllerImpl.SubscribeCallback.onHeadFetchFailure");
            try {
                if (error == null) {
                    Logger2.logDebug("StoriesTrayFetchController", "[%s] SubscribeCallback#onHeadFetchFailure", Thread.currentThread().getName());
                } else {
                    Logger2.logError("StoriesTrayFetchController", error, "[%s] SubscribeCallback#onHeadFetchFailure", Thread.currentThread().getName());
                }
                // Everything below runs under the controller lock, including the listener
                // broadcast and the hooks.
                synchronized (this.controller.lock) {
                    StoryFetchController fetchController = this.controller;
                    // A stored state whose result is null counts as having no data, the same as
                    // having no state at all.
                    if (fetchController.storyData == null || fetchController.storyData.result == null) {
                        ListenerBroadcaster broadcaster = fetchController.notifier;
                        ListenerList listeners = fetchController.observers;
                        Object requestKey = this.key;
                        Tracer.A02("ListenerBroadcaster.onDataFetchFailed");
                        try {
                            if (!listeners.isEmpty()) {
                                // A copy of the observer list is passed, so listeners that change
                                // the list during delivery do not affect this broadcast.
                                ListenerBroadcaster.broadcast(broadcaster, new ListenerList<>(listeners), new ResultDispatcher(broadcaster, requestKey, error));
                            }
                        } catch (Throwable broadcastError) {
                            // The trace section is closed before rethrowing, so the Tracer stack
                            // stays balanced on both paths.
                            Tracer.A01();
                            throw broadcastError;
                        }
                        Tracer.A01();
                        // Behind a gate, placeholder stories are stored as an optimistic insertion
                        // and announced, so observers get content even though the fetch failed.
                        if (((GatekeeperStore) ServiceLocator2.get(1, 41690, this.controller.injector)).isEnabled(285817191404580L)) {
                            Object placeholder = this.controller.updater.createPlaceholderStories(StoriesFetchSource.OPTIMISTIC_INSERTION, this.key, null, -1L, -1L);
                            StoryFetchController optimisticController = this.controller;
                            Object optimisticKey = this.key;
                            optimisticController.storyData = new StoryDataState(optimisticKey, optimisticController.updater.merge(StoriesFetchSource.OPTIMISTIC_INSERTION, optimisticKey, placeholder), placeholder, false, ((UptimeClock) ServiceLocator2.get(0, 27, this.controller.injector)).now());
                            StoryFetchController notifyController = this.controller;
                            StoryFetchController.postProcessAndNotify(notifyController, StoriesFetchSource.OPTIMISTIC_INSERTION, notifyController.observers);
                        }
                    } else if (fetchController.timeoutTask != null) {
                        // Data already exists and a timeout is still pending, so that data is
                        // published now under MEMORY_TIMEOUT rather than when the timeout fires.
                        StoryFetchController.postProcessAndNotify(fetchController, StoriesFetchSource.MEMORY_TIMEOUT, fetchController.observers);
                    }
                    // Runs after the notify above, which means the MEMORY_TIMEOUT branch sees the
                    // timeoutTask before it is cleared.
                    cancelPendingFetch();
                    StoriesTrayFetchControllerHooks hooks = this.controller.fetchHooks;
                    FetchRequestState request = (FetchRequestState) this.key;
                    Tracer.A02("BaseStoriesTrayFetchControllerHooks.onAfterGraphServiceFailure");
                    try {
                        String str = request.queryReason;
                        if ("optimistic_update".equals(str) || "ptr_after_optimistic".equals(str)) {
                            AnalyticsLogger8 analyticsLogger = (AnalyticsLogger8) ServiceLocator2.get(13, 8790, hooks.scopedInjector);
                            String str2 = request.offlineId;
                            // A null offline id is replaced with an empty string before the call.
                            if (str2 == null) {
                                str2 = "";
                            }
                            analyticsLogger.logEvent(str2, "StoriesTrayFetchControllerHooks", "optimistic_data_ptr_failed", null);
                        }
                        ((PerfLogger3) ServiceLocator2.get(8, 17431, hooks.scopedInjector)).markPoint("onFailure");
                        StoryTrayPerfLoggers perfLoggers = (StoryTrayPerfLoggers) ServiceLocator2.get(4, 25024, hooks.scopedInjector);
                        String str3 = request.queryReason;
                        ((PerfEventLogger) perfLoggers.perfEventLoggerProvider.get()).markEvent("fetch_fail").setLevel(3).annotate("error_message", error != null ? error.getMessage() : "").annotate("query_reason", str3).annotate("fetch_surface", "story_tray").report();
                        ((PerfLogger3) ServiceLocator2.get(0, 17431, perfLoggers.injector)).annotate("tray_not_available_reason", "graphql_error");
                        StoriesTrayLogger trayLogger = (StoriesTrayLogger) ServiceLocator2.get(10, 25023, hooks.scopedInjector);
                        String str4 = request.queryReason;
                        String str5 = request.fetchSurface;
                        String str6 = request.clientRequestId;
                        // Records a tray response with an empty list and a count of 0. The error
                        // text is error.toString(), or "unknown" when the error is null.
                        StoriesTrayLogger.logTrayResponse(trayLogger, new ArrayList<>(0), 0L, str4, str5, str6, error != null ? error.toString() : "unknown");
                        PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.get(14, 8194, hooks.scopedInjector)).edit();
                        // The last-seen preference is overwritten with an empty string and
                        // committed right away.
                        edit.putString(LastSeenPrefKey.PREF_KEY, "");
                        edit.commit();
                    } catch (Throwable hookError) {
                        Tracer.A01();
                        throw hookError;
                    }
                    Tracer.A01();
                }
            } finally {
                Tracer.A01();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged; the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
