/*
 * Sends groups-feed load measurements to a QuickPerformanceLogger, all under one fixed marker id.
 * logStart begins that marker and attaches the selected scope, visible-range indexes,
 * pull-to-refresh flag and page size as string annotations. The typed annotate methods and
 * markPoint then add to the same marker. getInstance supplies one instance per injector scope
 * through a shared SingletonHolder.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class GroupsFeedPerfLogger implements PerfLogger2 {

    public final QuickPerformanceLogger perfLogger;
    public final GroupsTabAnalyticsLogger config;


    /**
     * Read into the start annotations; nothing here sets it to true.
     */
    public final AtomicBoolean userHasPulledToRefresh = new AtomicBoolean(false);


    public final AtomicBoolean hasStarted = new AtomicBoolean(false);


    /**
     * logStart stores the last visible index here.
     */
    public final AtomicInteger pageIndex = new AtomicInteger(0);

    public static SingletonHolder instanceHolder;
    public volatile boolean isReady;

    public GroupsFeedPerfLogger(InjectorContext s) {
        QuickPerformanceLogger quickPerformanceLogger = PerformanceLoggerFactory.getLogger(s);
        this.perfLogger = quickPerformanceLogger;
        this.config = GroupsTabAnalyticsLogger.getInstance(s);
    }

    /**
     * Takes a string value; logStart routes all its annotations through this method, converting
     * each to text first.
     */
    public final void annotate(String key, String stringValue) {
        QuickPerformanceLogger logger = perfLogger;
        logger.markerAnnotate(7864366, key, stringValue);
    }

    @Override
    public final void annotateInt(String key, int intValue) {
        QuickPerformanceLogger logger = perfLogger;
        logger.markerAnnotate(7864366, key, intValue);
    }

    @Override
    public final void annotateLong(String key, long longValue) {
        QuickPerformanceLogger logger = perfLogger;
        logger.markerAnnotate(7864366, key, longValue);
    }

    @Override
    public final void annotateString(String key, String stringValue) {
        QuickPerformanceLogger logger = perfLogger;
        logger.markerAnnotate(7864366, key, stringValue);
    }

    public static void logStart(GroupsFeedPerfLogger instance, String selectedScope, int totalCountWhenStart, int firstVisibleIndexWhenStart, int lastVisibleIndexWhenStart, int firstFullyVisibleIndexWhenStart, int lastFullyVisibleIndexWhenStart, boolean is0msFCRT) {
        // pageIndex is set before the marker starts, and the annotations are added after
        // markerStart so they attach to the running marker.
        instance.pageIndex.set(lastVisibleIndexWhenStart);
        instance.perfLogger.markerStart(7864366);
        instance.annotate("SELECTED_SCOPE", selectedScope);
        // Every value is sent as text, so booleans arrive as "true" or "false" and ints as decimal
        // strings.
        instance.annotate("IS_0MS_FCRT", String.valueOf(is0msFCRT));
        instance.annotate("TOTAL_COUNT_WHEN_START", String.valueOf(totalCountWhenStart));
        instance.annotate("FIRST_VISIBLE_INDEX_WHEN_START", String.valueOf(firstVisibleIndexWhenStart));
        instance.annotate("LAST_VISIBLE_INDEX_WHEN_START", String.valueOf(lastVisibleIndexWhenStart));
        instance.annotate("FIRST_FULLY_VISIBLE_INDEX_WHEN_START", String.valueOf(firstFullyVisibleIndexWhenStart));
        instance.annotate("LAST_FULLY_VISIBLE_INDEX_WHEN_START", String.valueOf(lastFullyVisibleIndexWhenStart));
        // Records the current pull-to-refresh flag under the key resetUserHasPtred without
        // changing the flag.
        instance.annotate("resetUserHasPtred", String.valueOf(instance.userHasPulledToRefresh.get()));
        // Page size is the constant 10, not taken from the arguments.
        instance.annotate("PAGE_SIZE", String.valueOf(10));
    }

    @Override
    public final void markPoint(String s) {
        this.perfLogger.markerPoint(7864366, s);
    }

    @Override
    public final void setListener(PerfListener listener) {

    }

    public static final GroupsFeedPerfLogger getInstance(InjectorContext injectorContext) {
        // The class lock serialises lookups, and needsInstance decides whether to build a new
        // logger from the holder's scoped injector.
        synchronized (GroupsFeedPerfLogger.class) {
            instanceHolder = SingletonHolder.obtain(instanceHolder);
            SingletonHolder holder;
            GroupsFeedPerfLogger result;
            try {
                if (instanceHolder.needsInstance(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instanceHolder.getInjector();

                    instanceHolder.A00 = new GroupsFeedPerfLogger(scopedContext);
                }
                holder = instanceHolder;
                result = (GroupsFeedPerfLogger) holder.A00;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            holder.release();
            return result;
        }
    }

}
