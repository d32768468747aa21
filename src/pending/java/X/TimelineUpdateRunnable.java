/*
 * Applies one playback position to a VideoTimelineScheduler and fires segment listener callbacks.
 * It holds the scheduler's monitor for the whole run and its lock for list changes, and takes one
 * of two paths: a seek that rebuilds activeSegments from scratch, or a forward step that retires
 * ended segments and activates newly reached ones. Both walks of segments stop at the first start
 * past the current time, so the list must be ordered by startMs.
 */
package X;

import java.util.Iterator;

public final class TimelineUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.platform.scheduling.VideoInteractivityTimelineScheduler$1";
    public final int positionMs;
    public final VideoTimelineScheduler scheduler;

    public TimelineUpdateRunnable(VideoTimelineScheduler videoTimelineScheduler, int i) {
        this.scheduler = videoTimelineScheduler;
        this.positionMs = i;
    }

    @Override
    public final void run() {
        VideoTimelineScheduler videoTimelineScheduler = this.scheduler;
        int i = this.positionMs;
        synchronized (videoTimelineScheduler) {
            // A seek is assumed when the paused subscriber set polling or when the position is
            // behind the last poll; e.g. lastPollTime 3000 and position 1200 takes this branch.
            if (videoTimelineScheduler.polling || videoTimelineScheduler.lastPollTime > ((long) i)) {
                // Seek: rebuild the set of active segments around the new position
                long j = (long) i;
                // Thrown before the lock is taken, so a negative seek leaves currentTimeMs,
                // polling and lastPollTime untouched.
                if (j < 0) {
                    throw new IllegalArgumentException("Cannot seek to a negative video time");
                }
                synchronized (videoTimelineScheduler.lock) {
                    // The previous time is kept so segments that were already running before the
                    // seek are not reported as skipped.
                    long j2 = videoTimelineScheduler.currentTimeMs;
                    videoTimelineScheduler.currentTimeMs = j;
                    Iterator<TimelineSegment> it = videoTimelineScheduler.activeSegments.iterator();
                    while (it.hasNext()) {
                        TimelineSegment next = it.next();
                        long j3 = videoTimelineScheduler.currentTimeMs;
                        // A segment stays active only if the new time lies in its inclusive span;
                        // e.g. start 2000 and duration 500 keep it for any time from 2000 to 2500.
                        if (j3 < next.startMs || j3 > next.startMs + next.durationMs) {
                            it.remove();
                            next.listener.onSegmentCancelled();
                        }
                    }
                    // Recomputed from zero, nextIndex ends one past the last segment whose start
                    // is at or before the new time.
                    videoTimelineScheduler.nextIndex = 0;
                    for (int i2 = 0; i2 < videoTimelineScheduler.segments.size(); i2++) {
                        TimelineSegment timelineSegment = (TimelineSegment) videoTimelineScheduler.segments.get(i2);
                        if (timelineSegment.startMs > videoTimelineScheduler.currentTimeMs) {
                            break;
                        }
                        videoTimelineScheduler.nextIndex = i2 + 1;
                        // A segment already over at the new time is reported skipped only if it
                        // did not also cover the old time; e.g. seeking from 800 to 2200 past a
                        // segment spanning 0 to 1000 reports nothing, since 800 lay inside it.
                        if (timelineSegment.startMs + timelineSegment.durationMs < videoTimelineScheduler.currentTimeMs) {
                            boolean z = false;
                            if (timelineSegment.startMs <= j2) {
                                if (timelineSegment.startMs + timelineSegment.durationMs >= j2) {
                                    z = true;
                                }
                            }
                            if (!z) {
                                timelineSegment.listener.onSegmentSkipped(videoTimelineScheduler.currentTimeMs);
                            }
                        } else {
                            // Segments covering the new time become active with the offset into
                            // them, e.g. start 2000 at time 2200 gives 200.
                            videoTimelineScheduler.activeSegments.add(timelineSegment);
                            timelineSegment.listener.onSegmentActive(videoTimelineScheduler.currentTimeMs - timelineSegment.startMs);
                        }
                    }
                }
                // Cleared so later ticks take the forward path again until the next pause or
                // backward jump.
                videoTimelineScheduler.polling = false;
            } else {
                // Normal forward progress: finish passed segments and start newly reached ones
                synchronized (videoTimelineScheduler.lock) {
                    long j4 = videoTimelineScheduler.currentTimeMs;
                    // A position behind currentTimeMs but not behind lastPollTime changes no
                    // segment state, though lastPollTime is still updated below.
                    if (j4 <= ((long) i)) {
                        videoTimelineScheduler.currentTimeMs = (long) i;
                        Iterator<TimelineSegment> it2 = videoTimelineScheduler.activeSegments.iterator();
                        while (it2.hasNext()) {
                            TimelineSegment next2 = it2.next();
                            // Segments ending at or before the new time are retired with how far
                            // past their end playback is; e.g. an end of 1000 at time 1400 reports
                            // 400.
                            if (next2.startMs + next2.durationMs <= videoTimelineScheduler.currentTimeMs) {
                                it2.remove();
                                next2.listener.onSegmentPassed(videoTimelineScheduler.currentTimeMs - (next2.startMs + next2.durationMs));
                            }
                        }
                        // Resumes from nextIndex so segments reached on earlier ticks are not
                        // revisited.
                        for (int i3 = videoTimelineScheduler.nextIndex; i3 < videoTimelineScheduler.segments.size(); i3 = i3 + 1) {
                            TimelineSegment timelineSegment2 = (TimelineSegment) videoTimelineScheduler.segments.get(i3);
                            if (timelineSegment2.startMs > videoTimelineScheduler.currentTimeMs) {
                                break;
                            }
                            videoTimelineScheduler.nextIndex = i3 + 1;
                            // Only segments starting after the previous time are new; one starting
                            // at or before it was already reached when the time was at that
                            // earlier value.
                            if (timelineSegment2.startMs > j4) {
                                SegmentTimeline.activateSegment(videoTimelineScheduler, timelineSegment2);
                            }
                        }
                    }
                }
            }
            // Recorded on both paths so the next run can detect a backward jump.
            videoTimelineScheduler.lastPollTime = i;
        }
    }
}
