/*
 * Ends pending busy signals on choreographer callbacks and finishes the current ReactPerfMarker,
 * either on cancellation or when a successful React batch ends. onBatchEnd reads the marker from
 * PerfLoggerHolder2.session. On the first successful batch it fixes the end timestamp and records
 * UI manager counters and other annotations. Every batch adds its flag id and may match a pending
 * flag. The marker is ended only once both an end timestamp and a matched flag exist, so the end
 * can span several batches. All marker state is changed under the marker's lock.
 */
package app.feed;

import android.util.Pair;

import com.facebook.inject.ApplicationScoped;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeArray;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.systrace.Systrace;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Ends pending busy signals and finishes the active perf marker when a React batch ends.
@ApplicationScoped
public final class ReactNativeAppChoreographer implements BatchEndListener {
    public static volatile ReactNativeAppChoreographer instance;
    /**
     * Only callbacks with a non-zero refCount and a pending signal are acted on, and each signal
     * is cleared after it is ended.
     */
    public final Collection frameCallbacks = Collections.synchronizedSet(new HashSet());
    /**
     * Its session field supplies the marker that onBatchEnd finishes.
     */
    public final PerfLoggerHolder2 perfHolder;

    public ReactNativeAppChoreographer(InjectorContext injector) {
        this.perfHolder = PerfLoggerHolder2.getInstance(injector);
    }

    /**
     * Ends every pending signal whatever the outcome, then finishes the marker with action 4 and
     * the given reason, but only if it is still running. A null marker, or one already finished,
     * is left as it is.
     */
    public final void cancelPerfMarker(String cancellationReason, ReactPerfMarker reactPerfMarker) {
        for (ChoreographerCallback choreographerCallback : (Collection<ChoreographerCallback>) this.frameCallbacks) {
            if (choreographerCallback.refCount != 0) {
                Object pendingSignal = choreographerCallback.pendingSignal;
                if (pendingSignal != null) {
                    ((BusySignalHandler) ServiceLocator2.getService(0, 8457, choreographerCallback.injector)).endSignal(pendingSignal);
                    // Clearing the signal stops a later batch or cancellation from ending it a
                    // second time.
                    choreographerCallback.pendingSignal = null;
                    Systrace.A04(8192L, "ReactNativeAppChoreographer", 0);
                }
            }
        }
        if (reactPerfMarker != null) {
            synchronized (reactPerfMarker.lock) {
                if (reactPerfMarker.status == Constants.NATIVE_MODULE) {
                    // Prefetch metrics are only recorded while the marker is still running.
                    ReactPerfMarker.reportPrefetchMetrics(reactPerfMarker, reactPerfMarker.timings.startTimestamp);
                    // The status is set before markerEnd, so any later markPoint, markRange or
                    // onBatchEnd call on this marker does nothing.
                    reactPerfMarker.status = Constants.FINISHED;
                    reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "cancellationReason", cancellationReason);
                    reactPerfMarker.perfLogger.markerEnd(reactPerfMarker.markerId, reactPerfMarker.instanceKey, (short) 4);
                }
                return;
            }
        }
    }

    /**
     * Failed batches change nothing: signals stay pending and the marker keeps running.
     */
    @Override
    public final void onBatchEnd(int flagId, boolean success, ReadableMap map) {
        for (ChoreographerCallback choreographerCallback : (Collection<ChoreographerCallback>) this.frameCallbacks) {
            if (success && choreographerCallback.refCount != 0) {
                Object pendingSignal = choreographerCallback.pendingSignal;
                if (pendingSignal != null) {
                    ((BusySignalHandler) ServiceLocator2.getService(0, 8457, choreographerCallback.injector)).endSignal(pendingSignal);
                    choreographerCallback.pendingSignal = null;
                    Systrace.A04(8192L, "ReactNativeAppChoreographer", 0);
                }
            }
        }
        ReactPerfMarker reactPerfMarker;
        // The session is read once under the holder's lock, so a session swapped later in this
        // call is not seen.
        synchronized (this.perfHolder) {
            reactPerfMarker = this.perfHolder.session;
        }
        if (reactPerfMarker != null && success) {
            // Taken before any logging work, so the end time excludes this method's own cost, and
            // the instrumentationOverhead annotation is measured from here.
            long currentMonotonicTimestamp = reactPerfMarker.perfLogger.currentMonotonicTimestamp();
            long nanoTime = System.nanoTime();
            long startTimestamp;
            synchronized (reactPerfMarker.lock) {
                // A marker that is not running skips all flag bookkeeping below.
                if (reactPerfMarker.status != Constants.NATIVE_MODULE) {
                    return;
                }
                startTimestamp = reactPerfMarker.timings.startTimestamp;
            }
            // Logged outside the lock, using the start read inside it.
            reactPerfMarker.threadStats.log(PerfMarkers.PERF_END, "Perf: End %s %d ms", ReactNameFormatter.format(reactPerfMarker.markerId), currentMonotonicTimestamp - startTimestamp);
            synchronized (reactPerfMarker.lock) {
                PerfTimings perfTimings = reactPerfMarker.timings;
                // Only the first successful batch sets the end time and records counters; later
                // batches go straight to flag matching and keep the first end time.
                if (perfTimings.endTimestamp == 0L) {
                    perfTimings.endTimestamp = currentMonotonicTimestamp;
                    perfTimings.nanoStart = nanoTime;
                    // With no React context the counters are skipped, but the fragment, prefetch,
                    // jniCallCounter and library annotations below are still written.
                    ReactAppContext context = reactPerfMarker.perfStats.getHolder().getReactContext();
                    if (context != null) {
                        PerfCounterUiManager uiManager = EventRegistry.findUiManager(context, reactPerfMarker.timings.rootTag, true);
                        if (uiManager != null) {
                            Map performanceCounters = uiManager.getPerformanceCounters();
                            // Each counter is optional and is recorded only when the UI manager
                            // reported it.
                            Long commitStart = (Long) performanceCounters.get("CommitStartTime");
                            if (commitStart != null) {
                                ReactPerfMarker.markPoint(reactPerfMarker, "UIManager_Commit_start", commitStart.longValue());
                            }
                            Long commitEnd = (Long) performanceCounters.get("CommitEndTime");
                            if (commitEnd != null) {
                                ReactPerfMarker.markPoint(reactPerfMarker, "UIManager_Commit_end", commitEnd.longValue());
                            }
                            Long layoutTime = (Long) performanceCounters.get("LayoutTime");
                            if (layoutTime != null) {
                                reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "UIManager_LayoutTime", layoutTime.longValue());
                            }
                            Long fabricFinishTime = (Long) performanceCounters.get("FinishFabricTransactionTime");
                            if (fabricFinishTime != null) {
                                reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "UIManager_FabricFinishTransactionTime",
                                        fabricFinishTime.longValue());
                            }
                            Long fabricCppFinishTime = (Long) performanceCounters.get("FinishFabricTransactionCPPTime");
                            if (fabricCppFinishTime != null) {
                                reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "UIManager_FabricFinishTransactionCPPTime",
                                        fabricCppFinishTime.longValue());
                            }
                            // May be null when no React context exists, in which case both
                            // native-module thread annotations are skipped.
                            ThreadTimes nativeModulesStats = ReactPerfMarker.getThreadPerfStats(reactPerfMarker, Constants.NATIVE_MODULE);
                            Long dispatchViewsTime = (Long) performanceCounters.get("DispatchViewUpdatesTime");
                            if (dispatchViewsTime != null) {
                                long dispatchTime = dispatchViewsTime.longValue();
                                ReactPerfMarker.markPoint(reactPerfMarker, "UIManager_DispatchViewUpdates", dispatchTime);
                                if (nativeModulesStats != null) {
                                    long wallTime = nativeModulesStats.uptimeMillis;
                                    // A wall time of -1 means it is unavailable. Otherwise the
                                    // annotation is the difference, e.g. dispatch 900 minus wall
                                    // time 850 gives 50.
                                    if (wallTime > -1L) {
                                        reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "native_modules_thread_wall_time",
                                                dispatchTime - wallTime);
                                    }
                                }
                            }
                            Long runStart = (Long) performanceCounters.get("RunStartTime");
                            if (runStart != null) {
                                ReactPerfMarker.markPoint(reactPerfMarker, "UIManager_BatchRun_start", runStart.longValue());
                            }
                            Long runEnd = (Long) performanceCounters.get("RunEndTime");
                            if (runEnd != null) {
                                ReactPerfMarker.markPoint(reactPerfMarker, "UIManager_BatchRun_end", runEnd.longValue());
                            }
                            Long batchedExecutionTime = (Long) performanceCounters.get("BatchedExecutionTime");
                            if (batchedExecutionTime != null) {
                                reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "UIManager_BatchedExecutionTime",
                                        batchedExecutionTime.longValue());
                            }
                            Long nonBatchedExecutionTime = (Long) performanceCounters.get("NonBatchedExecutionTime");
                            if (nonBatchedExecutionTime != null) {
                                reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "UIManager_NonBatchedExecutionTime",
                                        nonBatchedExecutionTime.longValue());
                            }
                            Long nativeThreadCpuTime = (Long) performanceCounters.get("NativeModulesThreadCpuTime");
                            // The annotated value is the counter minus the thread's
                            // threadTimeMillis.
                            if (nativeThreadCpuTime != null && nativeModulesStats != null) {
                                reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "native_modules_thread_cpu_time",
                                        nativeThreadCpuTime.longValue() - nativeModulesStats.threadTimeMillis);
                            }
                            Long createViewCount = (Long) performanceCounters.get("CreateViewCount");
                            if (createViewCount != null) {
                                reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "UIManager_createViewOperation_count",
                                        createViewCount.longValue());
                            }
                            Long updatePropsCount = (Long) performanceCounters.get("UpdatePropsCount");
                            if (updatePropsCount != null) {
                                reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "UIManager_updatePropsOperation_count",
                                        updatePropsCount.longValue());
                            }
                        }
                    }
                    reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "reactFragmentRestored", reactPerfMarker.timings.fragmentRestored);
                    // Clamped at zero, e.g. now 5000 and screen start 4200 give 800, and a screen
                    // start after now gives 0.
                    reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "reactFragmentOnScreenTTI",
                            Math.max(currentMonotonicTimestamp - reactPerfMarker.timings.screenStartTimestamp, 0L));
                    ReactPerfMarker.reportPrefetchMetrics(reactPerfMarker, startTimestamp);
                    // The counter sum is compared with the value saved at marker start, e.g. 1500
                    // now minus 1200 at start gives 300.
                    int jniCallCount = ReadableNativeArray.jniPassCounter + ReadableNativeMap.mJniCallCounter;
                    reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "jniCallCounter", jniCallCount - reactPerfMarker.timings.jniCallCountAtStart);
                    long libraryLoadStart = NativeLibraryLoadTimes.startTime;
                    long libraryLoadEnd = NativeLibraryLoadTimes.endTime;
                    // Marked only when both times are set and the load overlaps the marker's span,
                    // e.g. a load from 100 to 300 inside a marker from 200 to 900 is marked, but
                    // one ending at 150 is not.
                    if (libraryLoadStart != 0L && libraryLoadEnd != 0L && libraryLoadEnd > startTimestamp && libraryLoadStart < reactPerfMarker.timings.endTimestamp) {
                        ReactPerfMarker.markRange(reactPerfMarker, "nativeLibraryLoad", libraryLoadStart, libraryLoadEnd);
                    }
                }
                // Added on every batch that gets here, so a flag may match an id that finished in
                // an earlier batch.
                reactPerfMarker.timings.finishedFlagIds.add(flagId);
                // Pick the first pending flag whose id has finished.
                PerfTimings flagTimings = reactPerfMarker.timings;
                // Matching happens once: clearing pendingFlags after the first hit freezes
                // matchedFlag, and the iteration order of pendingFlags decides which flag wins.
                if (!flagTimings.finishedFlagIds.isEmpty() && !flagTimings.pendingFlags.isEmpty() && flagTimings.matchedFlag == null) {
                    Iterator iterator = flagTimings.pendingFlags.iterator();
                    while (iterator.hasNext()) {
                        PerfFlag pendingFlag = (PerfFlag) iterator.next();
                        if (flagTimings.finishedFlagIds.contains(pendingFlag.getFlagId())) {
                            flagTimings.matchedFlag = pendingFlag;
                            flagTimings.pendingFlags.clear();
                            break;
                        }
                    }
                }
                PerfTimings endTimings = reactPerfMarker.timings;
                // Both conditions are needed. If the first batch sets the end time but no flag has
                // matched, the marker stays open until a later batch brings a matching flag id.
                boolean readyToEnd = endTimings.endTimestamp != 0L && endTimings.matchedFlag != null;
                if (readyToEnd) {
                    PerfFlag matchedFlag = endTimings.matchedFlag;
                    if (matchedFlag != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) matchedFlag.getStringExtras().entrySet()) {
                            reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, (String) entry.getKey(), (String) entry.getValue());
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) matchedFlag.getBooleanExtras().entrySet()) {
                            reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, (String) entry.getKey(),
                                    ((Boolean) entry.getValue()).booleanValue());
                        }
                        Map doubleExtras = matchedFlag.getDoubleExtras();
                        // These three keys are taken out so the loop below does not annotate them
                        // raw; the two JS times are turned into deltas further down.
                        doubleExtras.remove("native_processing_time_systrace_cookie");
                        Double jsThreadWallTime = (Double) doubleExtras.remove("js_thread_wall_time");
                        Double jsThreadCpuTime = (Double) doubleExtras.remove("js_thread_cpu_time");
                        for (Map.Entry entry : (Set<Map.Entry>) doubleExtras.entrySet()) {
                            reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, (String) entry.getKey(),
                                    ((Double) entry.getValue()).doubleValue());
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) matchedFlag.getTimespanDurations().entrySet()) {
                            String key = (String) entry.getKey();
                            Long value = (Long) entry.getValue();
                            // The lock is reentrant, so it is taken again here while already held,
                            // and the status is checked again for each entry.
                            synchronized (reactPerfMarker.lock) {
                                if (reactPerfMarker.status != Constants.NATIVE_MODULE) {
                                    continue;
                                }
                            }
                            reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, key, value.longValue());
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) matchedFlag.getTimespanPoints().entrySet()) {
                            // Each pair becomes a _start and _end point through markRange.
                            ReactPerfMarker.markRange(reactPerfMarker, (String) entry.getKey(), ((Long) ((Pair) entry.getValue()).first).longValue(),
                                    ((Long) ((Pair) entry.getValue()).second).longValue());
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) matchedFlag.getPoints().entrySet()) {
                            ReactPerfMarker.markPoint(reactPerfMarker, (String) entry.getKey(), ((Long) entry.getValue()).longValue());
                        }
                        ThreadTimes jsThreadStats = ReactPerfMarker.getThreadPerfStats(reactPerfMarker, Constants.JS);
                        if (jsThreadStats != null) {
                            // Each value is annotated as a delta against the JS thread stats and
                            // skipped when that stat is -1, e.g. a reported wall time of 700 with
                            // stats 640 gives 60.
                            if (jsThreadWallTime != null) {
                                long wallTime = jsThreadStats.uptimeMillis;
                                if (wallTime > -1L) {
                                    reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "js_thread_wall_time",
                                            jsThreadWallTime.longValue() - wallTime);
                                }
                            }
                            if (jsThreadCpuTime != null) {
                                long cpuTime = jsThreadStats.threadTimeMillis;
                                if (cpuTime > -1L) {
                                    reactPerfMarker.perfLogger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "js_thread_cpu_time",
                                            jsThreadCpuTime.longValue() - cpuTime);
                                }
                            }
                        }
                    }
                }
                QuickPerformanceLogger logger = reactPerfMarker.perfLogger;
                // Written on every batch that gets here, even if the marker is not ended, e.g.
                // start 1000 and now 1003 give 3.
                logger.markerAnnotate(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "instrumentationOverhead",
                        logger.currentMonotonicTimestamp() - currentMonotonicTimestamp);
                if (readyToEnd) {
                    PerfTimings finalTimings = reactPerfMarker.timings;
                    Number flagActionId = finalTimings.matchedFlag.getFlagActionId();
                    // Falls back to action 2 when the flag carries no action id.
                    short actionId = flagActionId != null ? flagActionId.shortValue() : (short) 2;
                    reactPerfMarker.perfLogger.markerEnd(reactPerfMarker.markerId, reactPerfMarker.instanceKey, actionId, finalTimings.endTimestamp);
                    // Marking it finished makes later batches return early at the status check
                    // above.
                    reactPerfMarker.status = Constants.FINISHED;
                    // When a cookie value is present, a NativeProcessingTime systrace section is
                    // emitted from the nanoTime saved with the end timestamp.
                    Double systraceCookie = (Double) reactPerfMarker.timings.matchedFlag.getDoubleExtras().get("native_processing_time_systrace_cookie");
                    if (systraceCookie != null) {
                        Systrace.A08(8192L, "NativeProcessingTime", systraceCookie.intValue(), reactPerfMarker.timings.nanoStart);
                    }
                }
            }
            return;
        }
    }
}
