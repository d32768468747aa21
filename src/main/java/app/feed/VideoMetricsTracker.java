/*
 * Records the first-occurrence time of each playback step per video id. startTiming has to run
 * first for an id, since every recorder does nothing for an id with no entry; each recorder then
 * writes its field from the awake clock only while that field is still 0 or less, so later calls
 * for the same step are ignored. Four recorders also require the entry to be unstarted, and
 * recordBuffering is what ends that state by setting requestTime. getInstance uses the same
 * SingletonHolder pattern as AnalyticsHelper.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class VideoMetricsTracker {
    public static SingletonHolder instanceHolder;
    public final AnalyticsHelper analyticsHelper;
    public final UptimeClock clock;
    /**
     * Keyed by video id; startTiming is the only method here that adds entries.
     */
    public final Map<String, TimingEntry> entries = new HashMap();
    public ScopedProvider2 provider;

    public static final VideoMetricsTracker getInstance(InjectorContext injector) {
        VideoMetricsTracker videoMetricsTracker;
        synchronized (VideoMetricsTracker.class) {
            instanceHolder = SingletonHolder.getOrCreate(instanceHolder);
            try {
                if (instanceHolder.shouldCreate(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.A00 = new VideoMetricsTracker(scopedInjector);
                }
                videoMetricsTracker = (VideoMetricsTracker) instanceHolder.A00;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            instanceHolder.release();
        }
        return videoMetricsTracker;
    }

    public final void recordRendered(String videoId) {
        TimingEntry entry;
        // Sets seekTime on the first call for a tracked id; a null or empty id, an untracked id or
        // an already set seekTime leaves the entry unchanged.
        if (!StringUtil.isNullOrEmpty(videoId) && this.entries.containsKey(videoId) && (entry = this.entries.get(videoId)) != null && entry.seekTime <= 0.0f) {
            entry.seekTime = this.clock.now();
        }
    }

    public final void recordReady(String videoId) {
        TimingEntry entry;
        // Sets endTime once, under the same id checks.
        if (!StringUtil.isNullOrEmpty(videoId) && this.entries.containsKey(videoId) && (entry = this.entries.get(videoId)) != null && entry.endTime <= 0.0f) {
            entry.endTime = this.clock.now();
        }
    }

    public final void recordSource(String videoId, String source) {
        TimingEntry entry;
        // Keeps the first non-empty source: sourceUrl is replaced only while it is null or empty,
        // so a second source for the same video is ignored.
        if (!StringUtil.isNullOrEmpty(videoId) && this.entries.containsKey(videoId) && (entry = this.entries.get(videoId)) != null && StringUtil.isNullOrEmpty(entry.sourceUrl)) {
            entry.sourceUrl = source;
        }
    }

    public final void recordStartedPlaying(String videoId) {
        TimingEntry entry;
        // Sets playStartTime once, and only while requestTime is still 0; a call after
        // recordBuffering records nothing.
        if (!StringUtil.isNullOrEmpty(videoId) && this.entries.containsKey(videoId) && (entry = this.entries.get(videoId)) != null && entry.isUnstarted() && entry.playStartTime <= 0.0f) {
            entry.playStartTime = this.clock.now();
        }
    }

    public final void recordStalled(String videoId) {
        TimingEntry entry;
        // Sets firstFrameTime once, also only while requestTime is 0.
        if (!StringUtil.isNullOrEmpty(videoId) && this.entries.containsKey(videoId) && (entry = this.entries.get(videoId)) != null && entry.isUnstarted() && entry.firstFrameTime <= 0.0f) {
            entry.firstFrameTime = this.clock.now();
        }
    }

    public final void markFinished(String videoId) {
        TimingEntry entry;
        // Flags the entry finished with no clock read and no once-only check, so repeat calls
        // change nothing further.
        if (!StringUtil.isNullOrEmpty(videoId) && this.entries.containsKey(videoId) && (entry = this.entries.get(videoId)) != null) {
            entry.isFinished = true;
        }
    }

    public final void recordBuffering(String videoId) {
        TimingEntry entry;
        // Sets requestTime, which ends the unstarted state: after this, recordStartedPlaying,
        // recordStalled and recordSeeking no longer write, and a second recordBuffering is ignored
        // too. Example: recordBuffering with the clock at 500, then recordStartedPlaying at 700,
        // leaves playStartTime at 0.
        if (!StringUtil.isNullOrEmpty(videoId) && this.entries.containsKey(videoId) && (entry = this.entries.get(videoId)) != null && entry.isUnstarted() && entry.requestTime <= 0.0f) {
            entry.requestTime = this.clock.now();
        }
    }

    public final void recordSeeking(String videoId) {
        TimingEntry entry;
        // Sets bufferTime once while requestTime is 0.
        if (!StringUtil.isNullOrEmpty(videoId) && this.entries.containsKey(videoId) && (entry = this.entries.get(videoId)) != null && entry.isUnstarted() && entry.bufferTime <= 0.0f) {
            entry.bufferTime = this.clock.now();
        }
    }

    public final void recordPrepared(String videoId) {
        TimingEntry entry;
        // Sets prepareTime once, whether or not the entry has started.
        if (!StringUtil.isNullOrEmpty(videoId) && this.entries.containsKey(videoId) && (entry = this.entries.get(videoId)) != null && entry.prepareTime <= 0.0f) {
            entry.prepareTime = this.clock.now();
        }
    }

    public VideoMetricsTracker(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
        this.clock = ClockModule.getAwakeClock(injector);
        this.analyticsHelper = AnalyticsHelper.getInstance(injector);
    }

    public final void startTiming(String videoId) {
        // Null or empty ids are ignored, and a repeat call keeps the existing entry so timestamps
        // already taken are not reset.
        if (!StringUtil.isNullOrEmpty(videoId) && !this.entries.containsKey(videoId)) {
            TimingEntry entry = new TimingEntry();
            this.entries.put(videoId, entry);
        }
    }
}
