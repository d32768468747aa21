/*
 * Adds stall and frame measurements to performance logging events. getState opens a session: it
 * takes a fresh id, starts stall tracking on the worker, takes a snapshot and schedules a delayed
 * message on the stall handler. setState cancels that message and sends the worker a message with
 * the session's id. getPayload takes another snapshot. onEventEnd compares a session with an end
 * snapshot: it logs stall deltas from three trackers and the stalls recorded between the two
 * snapshots. When the gate allows it, it also merges and logs frame statistics by category. The id
 * counter is shared by every session on this instance.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.quicklog.PerformanceLoggingEvent;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Logs responsiveness stall and frame metrics on performance logging events.
 */
@ApplicationScoped
public final class ResponsivenessMonitor implements PerfEventSink {
    // Unique ids used to identify stalls
    public final AtomicInteger nextId = new AtomicInteger(1);
    /**
     * Static slot for the instance; volatile so that a write to it is seen by every thread.
     */
    public static volatile ResponsivenessMonitor instance;
    // Injector for lazy initialization of dependencies
    public ScopedProvider2 injector;
    /**
     * Receives the delayed message 2 carrying a StallSession; setState removes it by what and
     * session.
     */
    public final StallHandler handler;
    // When set, frame metrics are only logged for event 3997722
    public final boolean loggingEnabled;

    /**
     * The gate for loggingEnabled is read once here, so later changes to it do not affect this
     * instance.
     */
    public ResponsivenessMonitor(InjectorContext injectorContext) {
        injector = new ScopedProvider2(2, injectorContext);
        handler = new StallHandler((StallWorker) ServiceLocator2.getService(1, 25858, injector));
        loggingEnabled = ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, injector)).isEnabled(283738425461347L);
    }

    @Override
    public final void onEventEnd(PerformanceLoggingEvent pe, Object sessionObject, Object snapshotObject) {
        StallSession session = (StallSession) sessionObject;
        StallSnapshot endSnapshot = (StallSnapshot) snapshotObject;
        // If either the session or the end snapshot is null, nothing at all is logged for this
        // event.
        if (session != null && endSnapshot != null) {
            // Compute the deltas in stall tracking
            logStallDelta(pe, "responsiveness.stall.66", session.snapshot.firstStallTracker, endSnapshot.firstStallTracker);
            logStallDelta(pe, "responsiveness.stall.200", session.snapshot.secondStallTracker, endSnapshot.secondStallTracker);
            logStallDelta(pe, "responsiveness.stall.1", session.snapshot.thirdStallTracker, endSnapshot.thirdStallTracker);
            StallSnapshot startSnapshot = session.snapshot;
            ImmutableList endTimes = endSnapshot.firstItems;
            ImmutableList durations = endSnapshot.secondItems;
            // Starting at the size of the start snapshot's end-time list limits the output to
            // stalls recorded after the session began.
            int i = startSnapshot.firstItems.size();
            long startTime = startSnapshot.timestamp;
            int end = endSnapshot.firstItems.size();
            // Capping end at the durations count keeps durations.get(i) in range. For example, 3
            // end times at the start, and 6 end times with 5 durations at the end, gives indices 3
            // and 4.
            if (end > durations.size()) {
                end = durations.size();
            }
            StringBuilder endTimesText = new StringBuilder();
            StringBuilder durationsText = new StringBuilder();
            // The first flag puts commas only between entries; if there are no new stalls, both
            // strings are empty but are still logged.
            boolean first = true;
            while (i < end) {
                if (first) {
                    first = false;
                } else {
                    endTimesText.append(",");
                    durationsText.append(",");
                }
                // End times are made relative to the start snapshot. For example, 1500 minus a
                // start of 1200 gives "300". Unboxing fails if an entry is null.
                endTimesText.append((Long) endTimes.get(i) - startTime);
                durationsText.append(durations.get(i));
                i++;
            }
            pe.A0D("responsiveness.stall.end_times", endTimesText.toString());
            pe.A0D("responsiveness.stall.durations", durationsText.toString());
            // Frame metrics run for every event while the gate is off, and only for event 3997722
            // while it is on.
            if (pe.A02 == 3997722 || !loggingEnabled) {
                // Compute all frame-based metrics
                StallStats startStats = session.snapshot.listener;
                StallStats endStats = endSnapshot.listener;
                if (startStats != null && endStats != null) {
                    // Frame stats are written only when the event's A00() value has reached the
                    // end stats' thresholdTime.
                    if (pe.A00() >= endStats.thresholdTime) {
                        // Setting previous to the start stats marks the merge as done, so a later
                        // pass with the same end stats object does not merge again.
                        if (endStats.previous == null) {
                            endStats.previous = startStats;
                            // Each start-side group is combined into the end-side group of the
                            // same category, and the four count/ms trackers are merged after them.
                            FrameStats.merge(endStats.stall, startStats.stall);
                            FrameStats.merge(endStats.anim, startStats.anim);
                            FrameStats.merge(endStats.scroll, startStats.scroll);
                            FrameStats.merge(endStats.video, startStats.video);
                            FrameStats.merge(endStats.typing, startStats.typing);
                            FrameStats.merge(endStats.typingExt, startStats.typingExt);
                            FrameStats.merge(endStats.touchDown, startStats.touchDown);
                            FrameStats.merge(endStats.touchDownNavCaused, startStats.touchDownNavCaused);
                            FrameStats.merge(endStats.touchUp, startStats.touchUp);
                            FrameStats.merge(endStats.touchDeduped, startStats.touchDeduped);
                            FrameStats.merge(endStats.touchUpNavCaused, startStats.touchUpNavCaused);
                            FrameStats.merge(endStats.actff, startStats.actff);
                            FrameStats.merge(endStats.ttrc, startStats.ttrc);
                            FrameStats.merge(endStats.ttff, startStats.ttff);
                            FrameStats.merge(endStats.cu, startStats.cu);
                            FrameStats.merge(endStats.cuff, startStats.cuff);
                            FrameStats.merge(endStats.frame, startStats.frame);
                            endStats.cuTracker.merge(startStats.cuTracker);
                            endStats.animTracker.merge(startStats.animTracker);
                            endStats.scrollTracker.merge(startStats.scrollTracker);
                            endStats.videoTracker.merge(startStats.videoTracker);
                        }
                        // TT_LABELS is used only for the ttrc and ttff groups; every other group
                        // uses LABELS.
                        String[] labels = StallLabels.LABELS;
                        String[] ttLabels = StallLabels.TT_LABELS;
                        StallStats.putFrameStats(pe, "st", endStats.stall, labels);
                        StallStats.putFrameStats(pe, "st_anim", endStats.anim, labels);
                        StallStats.putFrameStats(pe, "st_scroll", endStats.scroll, labels);
                        StallStats.putFrameStats(pe, "st_vid", endStats.video, labels);
                        StallStats.putFrameStats(pe, "st_typing", endStats.typing, labels);
                        StallStats.putFrameStats(pe, "st_typingext", endStats.typingExt, labels);
                        StallStats.putFrameStats(pe, "st_touchd", endStats.touchDown, labels);
                        StallStats.putFrameStats(pe, "st_touchd_nav_caused", endStats.touchDownNavCaused, labels);
                        StallStats.putFrameStats(pe, "st_touchu", endStats.touchUp, labels);
                        StallStats.putFrameStats(pe, "st_touchu_nav_caused", endStats.touchUpNavCaused, labels);
                        StallStats.putFrameStats(pe, "st_touch_deduped", endStats.touchDeduped, labels);
                        StallStats.putFrameStats(pe, "st_actff", endStats.actff, labels);
                        StallStats.putFrameStats(pe, "st_ttrc", endStats.ttrc, ttLabels);
                        StallStats.putFrameStats(pe, "st_ttff", endStats.ttff, ttLabels);
                        StallStats.putFrameStats(pe, "st_cu", endStats.cu, labels);
                        StallStats.putFrameStats(pe, "st_cuff", endStats.cuff, labels);
                        StallStats.putFrameStats(pe, "st_frame", endStats.frame, labels);
                        // The frame count goes straight to the event through A06, while the
                        // remaining values go through StallStats.putMetric.
                        pe.A06("frames", FrameStats.getCount(endStats.frame));
                        // Bucket 0 of getMs is used for totals; the other buckets used below carry
                        // the thresholds in their metric names.
                        StallStats.putMetric(pe, "frameMs", FrameStats.getMs(endStats.frame, 0));
                        StallStats.putMetric(pe, "cus", endStats.cuTracker.count);
                        StallStats.putMetric(pe, "cuMs", endStats.cuTracker.ms);
                        StallStats.putMetric(pe, "anims", endStats.animTracker.count);
                        StallStats.putMetric(pe, "animMs", endStats.animTracker.ms);
                        StallStats.putMetric(pe, "videos", endStats.videoTracker.count);
                        StallStats.putMetric(pe, "videoMs", endStats.videoTracker.ms);
                        StallStats.putMetric(pe, "scrolls", endStats.scrollTracker.count);
                        StallStats.putMetric(pe, "scrollMs", endStats.scrollTracker.ms);
                        StallStats.putMetric(pe, "ttrcs", FrameStats.getCount(endStats.ttrc));
                        StallStats.putMetric(pe, "ttffs", FrameStats.getCount(endStats.ttff));
                        StallStats.putMetric(pe, "typing", FrameStats.getCount(endStats.typing));
                        StallStats.putMetric(pe, "touchD", FrameStats.getCount(endStats.touchDown));
                        StallStats.putMetric(pe, "touchD_nav_caused", FrameStats.getCount(endStats.touchDownNavCaused));
                        StallStats.putMetric(pe, "touchU", FrameStats.getCount(endStats.touchUp));
                        StallStats.putMetric(pe, "touchU_nav_caused", FrameStats.getCount(endStats.touchUpNavCaused));
                        StallStats.putMetric(pe, "touch_deduped", FrameStats.getCount(endStats.touchDeduped));
                        StallStats.putMetric(pe, "typingMs", FrameStats.getMs(endStats.typing, 0));
                        StallStats.putMetric(pe, "typingExtMs", FrameStats.getMs(endStats.typingExt, 0));
                        StallStats.putMetric(pe, "touchDMs", FrameStats.getMs(endStats.touchDown, 0));
                        StallStats.putMetric(pe, "touchDMs_nav_caused", FrameStats.getMs(endStats.touchDownNavCaused, 0));
                        StallStats.putMetric(pe, "touchUMs", FrameStats.getMs(endStats.touchUp, 0));
                        StallStats.putMetric(pe, "touchUMs_nav_caused", FrameStats.getMs(endStats.touchUpNavCaused, 0));
                        StallStats.putMetric(pe, "touchMs_deduped", FrameStats.getMs(endStats.touchDeduped, 0));
                        // Bucket indices go with their names: 3 with st200Ms, 4 with st500Ms and 5
                        // with st1000Ms; 2 is used for the st66Ms values further down.
                        StallStats.putMetric(pe, "st500Ms", FrameStats.getMs(endStats.stall, 4));
                        StallStats.putMetric(pe, "st500Ms_typing", FrameStats.getMs(endStats.typing, 4));
                        StallStats.putMetric(pe, "st500Ms_typingext", FrameStats.getMs(endStats.typingExt, 4));
                        StallStats.putMetric(pe, "st200Ms_touchD", FrameStats.getMs(endStats.touchDown, 3));
                        StallStats.putMetric(pe, "st200Ms_touchD_nav_caused", FrameStats.getMs(endStats.touchDownNavCaused, 3));
                        StallStats.putMetric(pe, "st200Ms_touchU", FrameStats.getMs(endStats.touchUp, 3));
                        StallStats.putMetric(pe, "st200Ms_touchU_nav_caused", FrameStats.getMs(endStats.touchUpNavCaused, 3));
                        StallStats.putMetric(pe, "st200Ms_touch_deduped", FrameStats.getMs(endStats.touchDeduped, 3));
                        StallStats.putMetric(pe, "st500Ms_touchD", FrameStats.getMs(endStats.touchDown, 4));
                        StallStats.putMetric(pe, "st500Ms_touchD_nav_caused", FrameStats.getMs(endStats.touchDownNavCaused, 4));
                        StallStats.putMetric(pe, "st500Ms_touchU", FrameStats.getMs(endStats.touchUp, 4));
                        StallStats.putMetric(pe, "st500Ms_touchU_nav_caused", FrameStats.getMs(endStats.touchUpNavCaused, 4));
                        StallStats.putMetric(pe, "st500Ms_touch_deduped", FrameStats.getMs(endStats.touchDeduped, 4));
                        StallStats.putMetric(pe, "st1000Ms_touchD", FrameStats.getMs(endStats.touchDown, 5));
                        StallStats.putMetric(pe, "st1000Ms_touchD_nav_caused", FrameStats.getMs(endStats.touchDownNavCaused, 5));
                        StallStats.putMetric(pe, "st1000Ms_touchU", FrameStats.getMs(endStats.touchUp, 5));
                        StallStats.putMetric(pe, "st1000Ms_touchU_nav_caused", FrameStats.getMs(endStats.touchUpNavCaused, 5));
                        StallStats.putMetric(pe, "st1000Ms_touch_deduped", FrameStats.getMs(endStats.touchDeduped, 5));
                        StallStats.putMetric(pe, "st66Ms_anim", FrameStats.getMs(endStats.anim, 2));
                        StallStats.putMetric(pe, "st66Ms_cu", FrameStats.getMs(endStats.cu, 2));
                        StallStats.putMetric(pe, "st66Ms_cuff", FrameStats.getMs(endStats.cuff, 2));
                        StallStats.putMetric(pe, "st66Ms_scroll", FrameStats.getMs(endStats.scroll, 2));
                        StallStats.putMetric(pe, "st66Ms_video", FrameStats.getMs(endStats.video, 2));
                    }
                }
            }
        }
    }

    @Override
    public final long getTimestamp() {
        return StallPriority.TIMESTAMP;
    }

    @Override
    public final Class getSourceClass() {
        // The source and target classes match the types onEventEnd casts its snapshot and session
        // arguments to.
        return StallSnapshot.class;
    }

    @Override
    public final Class getTargetClass() {
        return StallSession.class;
    }

    @Override
    public final boolean matches(EventFilter filter) {
        // Every filter is accepted, so this sink is never excluded.
        return true;
    }

    @Override
    public final Object getPayload() {
        // Each call takes a new snapshot from the worker, which onEventEnd compares with the
        // session's start snapshot.
        return ((StallWorker) ServiceLocator2.getService(1, 25858, injector)).takeSnapshot();
    }

    @Override
    public final Object getState() {
        // Ids come from the shared counter starting at 1, so sessions on this instance get 1, 2, 3
        // and so on.
        int id = nextId.getAndIncrement();
        StallWorker worker = (StallWorker) ServiceLocator2.getService(1, 25858, injector);
        // On the worker's own thread the stall is started directly. From any other thread, message
        // 0 with the id as arg1 is posted for the worker to handle later.
        if (StallWorker.workerThread == Thread.currentThread()) {
            StallWorker.startStall(worker, id);
        } else {
            worker.workerHandler.sendMessage(worker.workerHandler.obtainMessage(0, id, 0));
        }
        StallSnapshot snapshot = worker.takeSnapshot();
        StallSession stallSession = new StallSession(id, snapshot);
        // The delay is read from the gate store on each call. The session is the message object,
        // so setState can remove exactly this message.
        handler.sendMessageDelayed(handler.obtainMessage(2, stallSession),
                ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, injector)).getLong(565213401252912L));
        return stallSession;
    }

    @Override
    public final void setState(Object state) {
        StallSession stallSession = (StallSession) state;
        // A null state is ignored, so nothing is cancelled and no message is sent.
        if (stallSession != null) {
            int id = stallSession.id;
            // The pending message 2 is removed before message 1 with the session id goes to the
            // worker.
            handler.removeMessages(2, stallSession);
            StallWorker worker = (StallWorker) ServiceLocator2.getService(1, 25858, injector);
            worker.workerHandler.sendMessage(worker.workerHandler.obtainMessage(1, id, 0));
        }
    }

    @Override
    public final String getLabel() {
        return "responsiveness";
    }

    /**
     * Logs the differences in count and total time between two trackers. For example, a start of 2
     * and 150 and an end of 5 and 600 give .count 3 and .sum 450. Both trackers must be non-null.
     */
    public static void logStallDelta(PerformanceLoggingEvent pe, String prefix, StallTracker start, StallTracker end) {
        pe.A06(prefix + ".count", end.stallCount - start.stallCount);
        pe.A08(prefix + ".sum", end.totalStallTime - start.totalStallTime);
    }
}
