/*
 * A PerfMarker that wraps a BasicPerfMarker and keeps a ttrc_all_images_rendered point open until
 * the images it tracks are done. The constructor builds the delegate with id 3080225, adds this
 * trace to the TimeSource's list when that source is enabled, and opens the point. Nearly every
 * interface method forwards unchanged to the delegate. markEnd first runs finishIfDone and
 * markRenderedIfDone; each one closes the point at the stored timestamp and unregisters from the
 * TimeSource once its own completion test passes. Only after both does markEnd end the delegate.
 * reportFailure soft-reports an error and unregisters without ending the delegate.
 */
package app.feed;

import android.os.Handler;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TtrcPlusImagesTrace implements PerfMarker {
    public final BasicPerfMarker delegate;
    /**
     * Reported as ttrc_num_img_loads_bmp when finishIfDone closes the point.
     */
    public int bitmapsLoaded;
    /**
     * Reported as ttrc_num_img_loads when finishIfDone closes the point.
     */
    public int imagesLoaded;
    public long lastEventTime;
    public Clock clock;
    /**
     * Used as the end time when either static helper closes ttrc_all_images_rendered, so it is the
     * image completion time rather than the time markEnd runs. It starts at the constructor's
     * timestamp.
     */
    public long timestamp;
    /**
     * The TimeSource whose traces list holds this trace while it is live. Each of the three static
     * helpers unregisters from it once it has closed the point or reported a failure.
     */
    public final TimeSource registry;
    /**
     * Values are Integer states. finishIfDone treats only the value 3 as finished, and
     * markRenderedIfDone acts only when the map is empty.
     */
    public final Map imageStates = new HashMap<>();
    public final List pendingMarkers = new ArrayList();
    /**
     * These field initializers run before the constructor body, so both objects receive this while
     * delegate and the other final fields are still unset.
     */
    public final Runnable finishRunnable = new FinishRunnable(this);
    public final ImageLoadObserver loadCallback = new ImageLoadCallback2(this);
    public final UptimeClock logger;
    public final ErrorReporter2 reporter;
    /**
     * Always 3080225, whatever markerId the caller passes. The parameter goes only to the
     * delegate, while this field is what reportFailure formats. getMarkerId returns the delegate's
     * value, not this one.
     */
    public final int markerId;
    public final Handler handler;

    public TtrcPlusImagesTrace(MarkerStore markerStore,
                               QuickPerformanceLogger qpl,
                               UptimeClock uptimeClock,
                               MillisClock clock,
                               ErrorReporter2 reporter,
                               ImageConfig imageConfig,
                               BroadcastTraceListener broadcastTraceListener,
                               int markerType,
                               int markerId,
                               long timestamp,
                               long millis,
                               long seconds,
                               String markerName,
                               boolean enabled,
                               TimeSource registry,
                               Handler handler,
                               Clock clock3) {
        // -1 is the starting value before any event time is recorded.
        this.lastEventTime = -1;
        this.registry = registry;
        this.logger = uptimeClock;
        this.reporter = reporter;
        // 3080225 is passed in alongside the caller's markerType and markerId.
        this.delegate = new BasicPerfMarker(
                markerStore, qpl, uptimeClock, clock, reporter, imageConfig,
                broadcastTraceListener, 3080225, markerType, markerId,
                timestamp, millis, seconds, markerName, enabled
        );
        this.markerId = 3080225;
        this.timestamp = timestamp;
        this.clock = clock3;
        this.handler = handler;
        TimeSource timeSource = this.registry;
        // The enabled check and the add happen under the TimeSource's own lock, so they stay
        // atomic with other code that locks it. When the source is disabled this trace is never
        // listed, yet the helpers still call unregister later.
        synchronized (timeSource) {
            if (timeSource.enabled) {
                timeSource.traces.add(this);
            }
        }
        // This is the point that finishIfDone and markRenderedIfDone later close with the stored
        // timestamp.
        this.delegate.markStart("ttrc_all_images_rendered");
    }

    @Override
    public final void annotateBoolean(String key, boolean value) {
        this.delegate.annotateBoolean(key, value);
    }

    @Override
    public final void annotateInt(String key, int value) {
        this.delegate.annotateInt(key, value);
    }

    @Override
    public final void annotateLong(String key, long value) {
        this.delegate.annotateLong(key, value);
    }

    @Override
    public final void annotateString(String key, String value) {
        this.delegate.annotateString(key, value);
    }

    @Override
    public final void annotateStringValue(String key, String value) {
        this.delegate.annotateStringValue(key, value);
    }

    @Override
    public final void annotateTimestamp(String key, long value) {
        this.delegate.annotateTimestamp(key, value);
    }

    @Override
    public final void clearAnnotation(String key) {
        this.delegate.clearAnnotation(key);
    }

    @Override
    public final EventBuilder3 getEventBuilder() {
        return this.delegate.getEventBuilder();
    }

    @Override
    public final long getElapsedTime() {
        return this.delegate.getElapsedTime();
    }

    @Override
    public final int getMarkerId() {
        return this.delegate.getMarkerId();
    }

    @Override
    public final void markAbort(String point) {
        this.delegate.markAbort(point);
    }

    @Override
    public final void markBoolean(String point, boolean value) {
        this.delegate.markBoolean(point, value);
    }

    @Override
    public final void markBooleanAt(String point, boolean value, long elapsed) {
        this.delegate.markBooleanAt(point, value, elapsed);
    }

    @Override
    public final void markCancel(String point) {
        this.delegate.markCancel(point);
    }

    /**
     * With no reason given, the trace ends as "leftSurface".
     */
    @Override
    public final void markEnd() {
        markEnd("leftSurface");
    }

    @Override
    public final void markEnd(String reason) {
        // The image checks must run before the delegate ends. markRenderedIfDone does anything
        // only if delegate.isFinished() is already true at this point, because the delegate's own
        // markEnd comes after it.
        finishIfDone(this);
        markRenderedIfDone(this);
        this.delegate.markEnd(reason);
    }

    @Override
    public final void markFail(String point) {
        this.delegate.markFail(point);
    }

    @Override
    public final void markPoint(String point) {
        this.delegate.markPoint(point);
    }

    /**
     * Synchronized on this, the same lock the static helpers take, so it does not interleave with
     * their checks. Most other forwarding methods take no lock.
     */
    @Override
    public final synchronized void markPointAt(String point, String instanceKey, long elapsed) {
        this.delegate.markPointAt(point, instanceKey, elapsed);
    }

    @Override
    public final void markPointWithSummary(String point, Summary summary, long elapsed) {
        this.delegate.markPointWithSummary(point, summary, elapsed);
    }

    @Override
    public final void markPointWithTimeout(String point, long point2, TimeUnit timeout) {
        this.delegate.markPointWithTimeout(point, point2, timeout);
    }

    @Override
    public final void markPointWithTime(String point, long timeout) {
        this.delegate.markPointWithTime(point, timeout);
    }

    @Override
    public final void markPointWithTimes(String point, long timeout, long start) {
        this.delegate.markPointWithTimes(point, timeout, start);
    }

    @Override
    public final void markPointWithResult(String point, GraphQLResult result) {
        this.delegate.markPointWithResult(point, result);
    }

    @Override
    public final void markResult(String point, GraphQLResult result, boolean success) {
        this.delegate.markResult(point, result, success);
    }

    @Override
    public final void markStart(String point) {
        this.delegate.markStart(point);
    }

    @Override
    public final void markStop(String point) {
        this.delegate.markStop(point);
    }

    @Override
    public final void markSummary(String point, Summary summary, boolean success) {
        this.delegate.markSummary(point, summary, success);
    }

    @Override
    public final void markSummaryAt(String point,
                                    Summary summary,
                                    boolean success,
                                    long elapsed,
                                    long fromElapsed) {
        this.delegate.markSummaryAt(point, summary, success, elapsed, fromElapsed);
    }

    @Override
    public final synchronized void reset() {
        this.delegate.reset();
    }

    /**
     * Holds the trace's lock and scans every imageStates value; the first value other than 3
     * returns with nothing done. An empty map passes, so a trace with no tracked images closes the
     * point at once. On success the two load counts are annotated through the delegate, the point
     * is ended at trace.timestamp, and the trace is unregistered. Example: values {3, 3} close the
     * point, while {3, 1} return immediately.
     */
    public static void finishIfDone(TtrcPlusImagesTrace trace) {
        synchronized (trace) {
            Iterator iterator = trace.imageStates.values().iterator();
            while (iterator.hasNext()) {
                if (((Integer) iterator.next()).intValue() != 3) {
                    return;
                }
            }
            trace.annotateInt("ttrc_num_img_loads", trace.imagesLoaded);
            trace.annotateInt("ttrc_num_img_loads_bmp", trace.bitmapsLoaded);
            trace.delegate.markEndAt("ttrc_all_images_rendered", trace.timestamp);
            trace.registry.unregister(trace);
        }
    }

    /**
     * Returns true only when every test passes. imageStates must be empty and the delegate
     * finished. Each ImageMarker must have succeeded without being cancelled, or have failed, or
     * be cancelled. No markerStates entry other than ttrc_all_images_rendered may be
     * STATE_COMPLETE, and that entry itself must be STATE_COMPLETE. Example: one succeeded marker,
     * one failed marker and only ttrc_all_images_rendered complete give true; an extra complete
     * entry "foo" gives false. The locks are taken trace first, then delegate, so other code
     * taking both should keep that order.
     */
    public static boolean markRenderedIfDone(TtrcPlusImagesTrace trace) {
        boolean z = true;
        boolean didmrendered = false;
        synchronized (trace) {
            if (trace.imageStates.size() != 0) {
                return false;
            }
            BasicPerfMarker delegate = trace.delegate;
            didmrendered = false;
            synchronized (delegate) {
                if (delegate.isFinished()) {
                    Iterator it = delegate.imageMarkers.values().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            ImageMarker marker = (ImageMarker) it.next();
                            if ((marker.state != Constants.STATE_SUCCEEDED || marker.cancelled) && marker.state != Constants.STATE_FAILED && marker.state != Constants.STATE_CANCELLED) {
                                // This break leaves the outer loop with didmrendered still false.
                                break;
                            }
                        } else {
                            Iterator entries = delegate.markerStates.entrySet().iterator();
                            while (true) {
                                if (entries.hasNext()) {
                                    Map.Entry next = (Map.Entry) entries.next();
                                    if (((MarkerState) next.getValue()).state == Constants.STATE_COMPLETE && !((String) next.getKey()).equals("ttrc_all_images_rendered")) {
                                        break;
                                    }
                                } else {
                                    // z starts true and is cleared only here, so the result rests
                                    // on this entry's state once the two scans have passed.
                                    if (delegate.markerStates.get("ttrc_all_images_rendered").state != Constants.STATE_COMPLETE) {
                                        z = false;
                                    }
                                    didmrendered = z;
                                    break;
                                }
                            }
                            // Reached after the inner loop ends by either route. When an inner
                            // break fired, didmrendered is still false.
                            break;
                        }
                    }
                }
            }
            if (didmrendered) {
                // The trace is unregistered before the point is marked done, and both steps happen
                // while the trace's lock is still held.
                trace.registry.unregister(trace);
                trace.delegate.markDoneAt("ttrc_all_images_rendered", trace.timestamp);
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false and reports nothing once the delegate is finished. Otherwise it soft-reports
     * under a category built from "TTRCPlusImagesTraceImpl|" and
     * ReactNameFormatter.format(markerId), then unregisters and returns true. The delegate itself
     * is not ended.
     */
    public static boolean reportFailure(TtrcPlusImagesTrace trace, String error) {
        synchronized (trace) {
            if (trace.delegate.isFinished()) {
                return false;
            }
            // For an error of "timeout" this yields "marker_id:3080225,error:timeout", and the
            // same text becomes the Throwable's message.
            String str = "marker_id:" + trace.markerId + "," + "error" + ":" + error;
            trace.reporter.softReport(
                    "TTRCPlusImagesTraceImpl" + "|" + ReactNameFormatter.format(trace.markerId),
                    str,
                    new Throwable(str)
            );
            trace.registry.unregister(trace);
            return true;
        }
    }
}
