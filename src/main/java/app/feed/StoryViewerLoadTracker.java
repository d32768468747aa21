/*
 * Tracks one story viewer load trace at a time per user scope, guarded by the tracker's own
 * monitor. startTrace opens a PerfMarker trace tagged with its launch source, cancelling any trace
 * from a different source first, and then marks a named point. markDataParsingEnd and
 * addAnnotation add to the live trace, and failTrace fails and clears it. The trace and
 * currentSource fields are set and cleared together, so a null trace means no load is being
 * tracked.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.debug.tracer.Tracer;

import java.util.concurrent.ExecutorService;

@UserScoped
public final class StoryViewerLoadTracker {
    /**
     * Holder shared by every getInstance call; it is reassigned from Logger2.get under the class
     * lock before each use.
     */
    public static Logger2 scopeHolder;
    public ScopedProvider2 injectionContext;
    public String currentSource;
    public volatile ExecutorService executor;
    public PerfMarker trace = null;
    public final InjectedProvider sessionLogger;

    public StoryViewerLoadTracker(InjectorContext injectorContext) {
        this.injectionContext = new ScopedProvider2(3, injectorContext);
        this.sessionLogger = SessionIdProviderFactory.create(injectorContext);
    }

    /**
     * Creates the tracker from the holder's context only when needsInit says so, and otherwise
     * returns the instance already held; release runs in finally, so the holder is released even
     * if construction throws.
     */
    public static final StoryViewerLoadTracker getInstance(InjectorContext injectorContext) {
        synchronized (StoryViewerLoadTracker.class) {
            scopeHolder = Logger2.get(scopeHolder);

            StoryViewerLoadTracker tracker;
            try {
                if (scopeHolder.needsInit(injectorContext)) {
                    InjectorContext userInjector = (InjectorContext) scopeHolder.getContext();
                    scopeHolder.A00 = new StoryViewerLoadTracker(userInjector);
                }

                tracker = (StoryViewerLoadTracker) scopeHolder.A00;
            } finally {
                scopeHolder.release();
            }

            return tracker;
        }
    }

    /**
     * Does nothing when no trace is running or the value is null, so callers can pass optional
     * values without checking them.
     */
    public static void addTraceAnnotation(StoryViewerLoadTracker tracker, String key, String value) {
        synchronized (tracker) {
            PerfMarker currentTrace = tracker.trace;
            if (currentTrace != null && value != null) {
                currentTrace.annotate(key, value);
            }
        }
    }

    public static void startTrace(StoryViewerLoadTracker tracker, String launchSource, String markerName,
            long timestamp) {
        synchronized (tracker) {
            // A trace from another launch source is cancelled before a new one starts.
            if (tracker.trace != null && !StringUtil.equals(tracker.currentSource, launchSource)) {
                addTraceAnnotation(tracker, "overlap_launch_source", launchSource);
                synchronized (tracker) {
                    if (tracker.trace != null) {
                        tracker.trace.cancel("initial_load_overlap");
                        tracker.trace = null;
                        tracker.currentSource = null;
                    }
                }

            }

            // Reached with a null trace both on the first start and right after an overlap cancel.
            // A call with the same source as the running trace skips this block and only marks a
            // point: startTrace with source A and then with A and marker x adds point x to the
            // first trace.
            if (tracker.trace == null) {
                synchronized (tracker) {
                    com.google.common.base.Preconditions.checkState(tracker.trace == null,
                            "Existing trace must be cancelled before starting another trace");

                    Tracer.beginSection("StoryViewerLoadTTRCTracker.startTrace %s", launchSource);
                    try {
                        tracker.trace = ((PerfMarkerRegistry) ServiceLocator2.get(1, 9168,
                                tracker.injectionContext)).startMarkerAt(39845889, timestamp);
                        tracker.trace.startPhase("main_media");
                        tracker.trace.annotate("launch_source", launchSource);
                        tracker.trace.annotateBoolean("is_tablet",
                                (Boolean) ServiceLocator2.get(0, 8718, tracker.injectionContext));
                        tracker.currentSource = launchSource;
                    } finally {
                        Tracer.endSection();
                    }

                    // When the gatekeeper check returns false, the transition_animation_end phase
                    // is ended as soon as the trace starts.
                    if (tracker.trace != null && !((GatekeeperStore2) ServiceLocator2.get(2, 41690,
                            tracker.injectionContext)).isEnabled(287977557335072L)) {
                        tracker.trace.endPhase("transition_animation_end");
                    }

                }
            }

            // Runs for both a new and a continued trace and places markerName at the caller's
            // timestamp.
            synchronized (tracker) {
                if (tracker.trace != null) {
                    tracker.trace.markPoint(markerName, timestamp);
                }

            }
        }
    }

    /**
     * No-op without a live trace. Otherwise the reason and the error type are annotated before
     * fail, because the trace is cleared right afterwards.
     */
    public static void failTrace(StoryViewerLoadTracker tracker, String failReason, Throwable throwable) {
        synchronized (tracker) {
            if (tracker.trace != null) {
                // A null throwable is recorded as the text null.
                String errorString = throwable == null ? "null" : throwable.toString();
                addTraceAnnotation(tracker, "failure_reason", errorString);
                addTraceAnnotation(tracker, "error_type",
                        BucketErrorType.getErrorTypeFromThrowable(throwable).toString());
                tracker.trace.fail(failReason);
                tracker.trace = null;
                tracker.currentSource = null;
            }
        }
    }

    /**
     * Locks the same monitor as the static helpers, which synchronize on the tracker instance.
     */
    public synchronized void markDataParsingEnd(long timestamp) {
        if (this.trace != null) {
            this.trace.markPoint("data_parsing_end", timestamp);
        }

    }

    public final void addAnnotation(String key, String value) {
        addTraceAnnotation(this, key, value);
    }
}
