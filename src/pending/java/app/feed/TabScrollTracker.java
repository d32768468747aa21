/*
 * Logs one analytics event for each span during which a feed unit was tracked in the groups
 * targeted tab. startTrackingWithIndex logs the previous span when the position or scroll index
 * changes, then starts timing the new unit. onScrollIndexChanged logs and clears the current span
 * only when both of its arguments equal the stored values. logAndReset builds the event from the
 * elapsed time on the awake clock, the unit and its position, plus an h_scroll_index extra when an
 * index is set.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.HashMap;

public final class TabScrollTracker {

    public ScopedProvider2 injector;
    public static SingletonHolder instanceHolder;

    public final ToasterWrapper viewTracker;
    public final UptimeClock clock;
    public final FullscreenController2 logger;
    public final FbSharedPreferences prefs;
    public long startTimeMs;
    /**
     * MIN_VALUE means nothing has been tracked yet; while it holds, startTrackingWithIndex skips
     * logging.
     */
    public int position = Integer.MIN_VALUE;

    /**
     * MIN_VALUE here means there is no scroll index, and the h_scroll_index extra is left out of
     * the event.
     */
    public int scrollIndex;

    public FeedUnit trackedUnit;

    public TabScrollTracker(InjectorContext s) {
        this.injector = new ScopedProvider2(3, s);
        this.viewTracker = new ToasterWrapper(Toaster2.getInstance(s));
        this.clock = ClockModule.getAwakeClock(s);
        this.logger = new FullscreenController2(s);
        this.prefs = SharedPrefsProvider2.getInstance(s);
    }

    private synchronized void logAndReset() {
        if (trackedUnit == null) {
            return;
        }
        // Holds the elapsed time since tracking started, not a clock reading.
        long now = clock.now() - startTimeMs;
        // Only units implementing ArrayNodeProvider contribute a tracking node; other units pass
        // null.
        ArrayNode trackingNode = trackedUnit instanceof ArrayNodeProvider ? JsonNodeHelper.toArrayNode(StoryHolder.of((ArrayNodeProvider) trackedUnit)) : null;
        AnalyticsEvent4 event = logger.buildEvent(trackingNode, now, "groups_targeted_tab", trackedUnit, position, null, 0, 3, -1);
        if (scrollIndex != Integer.MIN_VALUE) {
            HashMap hashMap = new HashMap();
            hashMap.put("h_scroll_index", Integer.toString(scrollIndex));
            AnalyticsEvent4.addExtras(event, hashMap, false);
        }
        logger.logEvent(event);
        // Only trackedUnit is cleared; position and scrollIndex keep their values for later
        // comparisons.
        trackedUnit = null;
    }

    public final synchronized void onScrollIndexChanged(int index, int scrollIndex) {
        // The parameter scrollIndex shadows the field and is reused as a flag: -1 when both values
        // match, 0 otherwise. Example: stored (5, 2) with a call of (5, 2) logs and clears, while
        // a call of (5, 3) does nothing.
        if (this.position == index && this.scrollIndex == scrollIndex) {
            scrollIndex = -1;
        } else {
            scrollIndex = 0;
        }
        if (scrollIndex != 0) {
            logAndReset();
        }
    }

    public final synchronized void startTracking(FeedUnit unit, int position) {
        // Passes MIN_VALUE as the scroll index, so no h_scroll_index extra is logged for this
        // span.
        startTrackingWithIndex(unit, position, Integer.MIN_VALUE);
    }

    public final synchronized void startTrackingWithIndex(FeedUnit unit, int position, int scrollIndex) {

        int scrollIndex2;
        // Repeating the stored position and scroll index changes nothing and keeps the original
        // start time.
        if (this.position == position && this.scrollIndex == scrollIndex) {
            scrollIndex2 = 1;
        } else {
            scrollIndex2 = 0;
        }
        if (scrollIndex2 == 0) {
            // The first call, with position still MIN_VALUE, starts tracking without logging;
            // later changes log the previous span first.
            if (this.position != Integer.MIN_VALUE) {
                logAndReset();
            }
            this.trackedUnit = unit;
            this.startTimeMs = clock.now();
            this.position = position;
            this.scrollIndex = scrollIndex;
        }
    }



}
