/*
 * Records story tray performance points and annotations on one fixed marker, and mirrors
 * whitelisted ones to a second perf logger under a stories_tray_ prefix. Instances come from a
 * lock-guarded lazy singleton through the shared holder. markPoint counts how often each point
 * name has been seen so that repeats get distinct names. All logging methods are synchronized, so
 * count updates and marker calls on one instance run one at a time.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.HashMap;
import java.util.Map;

public final class StoryTrayPerfLogger {
    public static Logger2 singletonHolder;
    public final LazyProvider2 mediaConfigProvider;
    public ScopedProvider2 providers;
    public volatile TraceSession primaryTraceSession;
    public volatile TraceSession secondaryTraceSession;
    public volatile boolean started;
    public final Map pointCounts = new HashMap<>();
    public final StringBuilder primaryLog = new StringBuilder();
    public final StringBuilder secondaryLog = new StringBuilder();
    public final Map markerData = new HashMap<>();
    public final StoryTrayMarkerListener markerListener = new StoryTrayMarkerListener(this);

    public StoryTrayPerfLogger(InjectorContext injectorLike) {
        this.providers = new ScopedProvider2(10, injectorLike);
        this.mediaConfigProvider = MediaConfig.provider(injectorLike);
    }

    public static final StoryTrayPerfLogger getInstance(InjectorContext injectorLike) {
        StoryTrayPerfLogger storyTrayPerfLogger;
        synchronized (StoryTrayPerfLogger.class) {
            Logger2 holder = Logger2.acquire(singletonHolder);
            singletonHolder = holder;
            try {
                if (holder.shouldCreate(injectorLike)) {
                    InjectorContext scopedInjector = (InjectorContext) singletonHolder.getInjector();
                    singletonHolder.instance = new StoryTrayPerfLogger(scopedInjector);
                }
                storyTrayPerfLogger = (StoryTrayPerfLogger) singletonHolder.instance;
            } finally {
                singletonHolder.release();
            }
        }
        return storyTrayPerfLogger;
    }

    public final synchronized void markPoint(String str) {
        Integer num = (Integer) this.pointCounts.get(str);
        String suffix;
        // The first sighting of a name stores 1 and uses no suffix; each later sighting increments
        // the stored count.
        if (num == null) {
            this.pointCounts.put(str, 1);
            suffix = "";
        } else {
            int count = num.intValue();
            this.pointCounts.put(str, count + 1);
            // Repeated points are suffixed "_1" the second time and "_n" after that
            suffix = "_" + (count > 1 ? "n" : num);
        }
        // Only the first occurrence of a name can reach the secondary logger. For example, "load"
        // logs "load", then "load_1", then "load_n" on every later call.
        if (suffix.equals("")) {
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, this.providers)).markerPoint(13238299, str);
            if (StoryTrayMarkerWhitelist.fetchPhaseEvents.contains(str)) {
                ((PerfLogger) ServiceLocator2.get(2, 17431, this.providers)).logMarker("stories_tray_" + str);
            }
        } else {
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, this.providers)).markerPoint(13238299, str + suffix);
        }
    }

    /**
     * The value always goes to the main marker; the whitelist only decides whether it is also sent
     * to the secondary logger with the prefix.
     */
    public final synchronized void annotateLong(String str, long value) {
        ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, this.providers)).markerAnnotate(13238299, str, value);
        if (StoryTrayMarkerWhitelist.displayAnnotationKeys.contains(str)) {
            ((PerfLogger) ServiceLocator2.get(2, 17431, this.providers)).annotateLong("stories_tray_" + str, value);
        }
    }

    /**
     * Uses the same routing as annotateLong, but for string values.
     */
    public final synchronized void annotateString(String str, String value) {
        ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, this.providers)).markerAnnotate(13238299, str, value);
        if (StoryTrayMarkerWhitelist.displayAnnotationKeys.contains(str)) {
            ((PerfLogger) ServiceLocator2.get(2, 17431, this.providers)).annotateString("stories_tray_" + str, value);
        }
    }
}
