package app.feed;

import android.util.Log;

import com.facebook.common.time.AwakeTimeSinceBootClock;

/**
 * Traces how long the media gallery takes to open (binding 25817): start begins a trace at the
 * launch time, each mark is kept with the time since the launch, reset ends the trace.
 */
public final class PlaybackLogger {
    private static final String TAG = "MediaGalleryPerf";
    public boolean enabled;
    public PlaybackEntry entry;

    public void start(GallerySource source, PlaybackEntry entry, long launchTimeMs) {
        entry.source = source;
        entry.launchTimeMs = launchTimeMs;
        this.entry = entry;
        this.enabled = true;
    }

    public static void logMark(PlaybackLogger logger, String mark) {
        PlaybackEntry entry = logger.entry;
        if (logger.enabled && entry != null) {
            long sinceLaunch = AwakeTimeSinceBootClock.INSTANCE.now() - entry.launchTimeMs;
            entry.marks.add(mark);
            entry.markTimesMs.add(sinceLaunch);
            Log.d(TAG, mark + " +" + sinceLaunch + "ms");
        }
    }

    public static void markEvent(PlaybackLogger logger, String mark) {
        logMark(logger, mark);
    }

    /** The video of mediaId loaded (or failed to). */
    public void markLoadFinished(String mediaId) {
        logMark(this, "MEDIA_LOAD_FINISHED " + mediaId);
    }

    public void reset() {
        enabled = false;
        entry = null;
    }

    // The same steps under the names the Sutro viewer uses.
    public static PlaybackLogger get(InjectorContext injector) {
        return (PlaybackLogger) ServiceLocator2.getService(25817, injector);
    }

    public void begin(GallerySource source, PlaybackEntry entry, long launchTimeMs) {
        start(source, entry, launchTimeMs);
    }

    public static void mark(PlaybackLogger logger, String mark) {
        logMark(logger, mark);
    }

    public void stop() {
        reset();
    }
}
