/*
 * Turns feed units entering, scrolling within and leaving the viewport into impression, duration,
 * seen-state, prefetch and recent-view logging. On entry, onItemEnter stamps the unit's
 * StoryContext and logs an immediate impression, on the background thread when one exists. It also
 * queues a main-thread message that handleMessage later turns into a dwell-checked impression.
 * Visibility changes go through setUserViewing, which acts only when a context's isViewing flips:
 * on start it records viewingStartMs and schedules prefetch and recent-view work, and on stop it
 * measures the duration and cancels that scheduled work. Per-unit StoryContext objects from
 * StoryProcessor are the shared state, read and written from both the main and background threads.
 */
package app.feed;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.facebook.api.feedcache.db.service.FeedDbCommandExecutor;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.logging.FeedUnitImpressionLoggerController;
import com.facebook.feed.logging.viewport.RecentVpvsHelper;
import com.facebook.graphql.enums.GraphQLBrowserPrefetchType;
import com.facebook.graphql.model.BaseImpression;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.OrganicImpression;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.navigation.tabbar.state.TabTag;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import java.util.Set;

/**
 * Acts as its own main-looper Handler.Callback, so every message sent through mainHandler arrives
 * in handleMessage below.
 */
public final class ViewportLoggingHandler implements ViewportListener, Handler.Callback {

    public static volatile ViewportLoggingHandler instance;
    public final LazyProvider2 durationListenerProvider;
    public final LazyProvider2 sessionProvider;
    /**
     * Minimum viewing time, in milliseconds, before a duration impression is logged;
     * logAllDurations bypasses it.
     */
    public long impressionDurationMs;
    public ScopedProvider2 injector;
    /**
     * Carries two kinds of delayed messages: what 1 with a feed unit for delayed impressions, and
     * what -87117821 with an edge for recent-view recording.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper(), this);
    /**
     * Set in the constructor; every call site falls back to running the logging synchronously on
     * the caller's thread when this is null.
     */
    public Handler backgroundHandler = null;
    /**
     * When true, logDelayedImpression never logs, whatever the surface.
     */
    public boolean logOnlyOnce;
    public boolean logAllDurations;
    public boolean persistSeenEnabled;
    public boolean prefetchEnabled;
    /**
     * Compared against literal surface names to enable debug events, seen-content tagging and
     * delayed-impression logging.
     */
    public String surfaceName = "unknown";
    public boolean seenStateEnabled;
    /**
     * Serves twice: as the delay before the what-1 message fires, and as the dwell threshold
     * inside logDelayedImpression.
     */
    public long minDwellMs = 1000L;
    public boolean sponsoredLoggingEnabled;

    /**
     * All thresholds and flags are read once here, so later config changes do not reach an
     * existing instance.
     */
    public ViewportLoggingHandler(InjectorContext injectorLike, GatekeeperStore mobileConfig) {
        injector = new ScopedProvider2(21, injectorLike);
        durationListenerProvider = LazyProviderFactory.create(24908, injectorLike);
        sessionProvider = LazyProviderFactory.create(33171, injectorLike);
        impressionDurationMs = mobileConfig.getLong(565462509356299L);
        logOnlyOnce = mobileConfig.getBoolean(283987532582088L);
        // Seen-state work is enabled if either of the two flags is on.
        seenStateEnabled = mobileConfig.getBoolean(285336152969775L) || mobileConfig.getBoolean(285336152904238L);
        logAllDurations = mobileConfig.getBoolean(283987533106379L);
        persistSeenEnabled = mobileConfig.getBoolean(284872295846006L);
        sponsoredLoggingEnabled = mobileConfig.getBoolean(284679022317557L);
        BrowserPrefetchConfig prefetchConfig = (BrowserPrefetchConfig) ServiceLocator2.get(0, 17164,
                ((LinkPrefetchScheduler) ServiceLocator2.get(4, 24911, injector)).injector);
        // Prefetch needs both the enable flag and a mode other than 0; mode 2 is checked again per
        // story in alternate mode.
        prefetchEnabled = prefetchConfig.isPrefetchEnabled() && prefetchConfig.getPrefetchMode() != 0;
        // The thread must be started before getLooper is called; getLooper waits until the looper
        // exists.
        HandlerThread thread = new HandlerThread("ViewPortLoggingHandler", -2);
        thread.start();
        backgroundHandler = new Handler(thread.getLooper());
    }

    /**
     * Picks the unit actually on screen. For a story set it swaps in the set's first unit and
     * keeps the original holder if withUnit gives null. For a story with more than one entry in
     * its item list, it takes the entry at the displayed index when that index is below the size.
     * With size 3 and index 1 it returns entry 1. With index 3, or with size 1, the original
     * holder is returned unchanged.
     */
    public static StoryHolder resolveDisplayedUnit(StoryHolder holder) {
        FeedUnit unit = (FeedUnit) holder.unit;
        if (unit instanceof GraphQLStorySet) {
            StoryHolder child = holder.withUnit(StorySetUtil.getFirstUnit((GraphQLStorySet) unit));
            if (child != null) {
                return child;
            }
        } else if (unit instanceof GraphQLStory) {
            GraphQLStory story = (GraphQLStory) unit;
            ImmutableList list = StoryTreeUtil.getTree(story).getItemList(282);
            int size = list.size();
            if (size > 1) {
                int index = story.getDisplayedIndex();
                if (size > index) {
                    return holder.withUnit(list.get(index));
                }
            }
        }

        return holder;
    }

    /**
     * Static and parameterised by handler so LogDurationRunnable can run it on the background
     * thread. The duration is nowMs minus the viewingStartMs that setUserViewing's start branch
     * stored in the same unit's context. The duration impression and all seen-state work sit
     * behind the impression gate. The recent-view and PPR steps below run for every duration.
     */
    public static void logFeedUnitDuration(ViewportLoggingHandler handler, StoryHolder holder, FeedUnit feedUnit, long nowMs, String surface, GraphQLFeedUnitEdge edge) {
        Tracer.beginSection("VPVDLOGGING.ViewportLoggingHandler.logFeedUnitDurationInternal");
        try {
            FeedUnit holderUnit = holder != null ? (FeedUnit) holder.unit : null;
            long startMs = ((StoryProcessor) ServiceLocator2.get(7, 8959, handler.injector)).getStoryContext(holderUnit).viewingStartMs;
            long durationMs = nowMs - startMs;
            // With impressionDurationMs 500 and a 300 ms view, nothing in this block runs unless
            // logAllDurations is set, but the recent-view and PPR steps further down still run.
            if (handler.logAllDurations || durationMs >= handler.impressionDurationMs) {
                Tracer.beginSection("VPVDLOGGING.ViewportLoggingHandler.logFeedUnitDurationImpression");
                try {
                    FeedUnitImpressionLoggerController controller = (FeedUnitImpressionLoggerController) ServiceLocator2.get(3, 24905, handler.injector);
                    // A null holder skips the duration event, while both tracer sections are still
                    // closed by their finally blocks.
                    if (holder != null) {
                        Tracer.beginSection("VPVDLOGGING.FeedUnitImpressionLoggerController.logViewportDurationImpression");
                        try {
                            FeedUnit eventUnit = (FeedUnit) holder.unit;
                            ImpressionEvent event = new ImpressionEvent(Constants.DURATION_TYPE, eventUnit,
                                    ((TrackingNodeBuilder) ServiceLocator2.get(11, 24898, controller.injector)).buildNode(holder));
                            FeedUnitImpressionLoggerController.setDurationInfo(controller, event, feedUnit, durationMs, surface);
                            event.edge = edge;
                            FeedUnitImpressionLoggerController.logEvent(controller, event);
                        } finally {
                            Tracer.endSection();
                        }
                    }
                } finally {
                    Tracer.endSection();
                }
                // A second, fixed 250 ms floor nested inside the gate: with logAllDurations on, a
                // 200 ms view logs its duration impression but touches no seen state, counters or
                // duration listener.
                if (durationMs >= 250L) {
                    if ((handler.seenStateEnabled || handler.persistSeenEnabled) && edge != null) {
                        RankingSignalStore signalStore = (RankingSignalStore) ServiceLocator2.get(20, 17303, handler.injector);
                        String sourceId = edge.getSourceId();
                        // The lookup and increment happen under the store's monitor, so concurrent
                        // increments on the same signal are not lost.
                        synchronized (signalStore) {
                            RankingSignal signal = signalStore.getSignal(sourceId);
                            if (signal != null) {
                                signal.incrementCount(1);
                            }
                        }
                    }

                    Tracer.beginSection("VPVDLOGGING.ViewportLoggingHandler.persistSeenState");
                    try {
                        if (feedUnit != null && feedUnit.getCacheId() != null) {
                            SeenStateObservers seenStateObservers = (SeenStateObservers) ServiceLocator2.get(0, 17338, handler.injector);
                            // Content comparison via equals; the flag tells each observer whether
                            // the view happened on the seen-content surface.
                            boolean seenContentFeed = "native_newsfeed_seen_content_feed".equals(handler.surfaceName);
                            for (SeenStateObserver observer : (Set<SeenStateObserver>) seenStateObservers.observers) {
                                observer.onSeenStateChanged(feedUnit, seenContentFeed);
                            }
                        }
                    } finally {
                        Tracer.endSection();
                    }

                    if (edge != null) {
                        VpvConfig vpvConfig = (VpvConfig) ServiceLocator2.get(1, 17293, handler.injector);
                        String sourceId = edge.getSourceId();
                        if (sourceId != null) {
                            // Counters for the source id are built fresh per call and shared by
                            // every command issued below.
                            Map counters = MapFactory.newMap();
                            if (vpvConfig.vpvdEnabled) {
                                // VPVD is clamped into 0..vpvdMaxMs; with a max of 30000 a 45000
                                // ms view stores 30000, and a negative duration stores 0.
                                counters.put(VpvCounterType.VPVD, Math.max(0L, Math.min(durationMs, vpvConfig.vpvdMaxMs)));
                            }

                            // Each count variant adds 1 only when the duration is strictly above
                            // its threshold; a view exactly at the threshold is not counted.
                            if (vpvConfig.vpvCountEnabled && durationMs > vpvConfig.vpvCountThresholdMs) {
                                counters.put(VpvCounterType.VPV_COUNT, 1L);
                            }

                            if (vpvConfig.vpvCountV2Enabled && durationMs > vpvConfig.vpvCountV2ThresholdMs) {
                                counters.put(VpvCounterType.VPV_COUNT_V2, 1L);
                            }

                            if (vpvConfig.vpvCountV3Enabled && durationMs > vpvConfig.vpvCountV3ThresholdMs) {
                                counters.put(VpvCounterType.VPV_COUNT_V3, 1L);
                            }

                            if (vpvConfig.vpvCountV4Enabled && durationMs > vpvConfig.vpvCountV4ThresholdMs) {
                                counters.put(VpvCounterType.VPV_COUNT_V4, 1L);
                            }

                            // One SeenStateCommand is built and executed per observer in the set,
                            // each against that observer's own cache store and executor.
                            for (SeenStateObserver observer : (Set<SeenStateObserver>) ServiceLocator2.get(0, 8353, vpvConfig.injector)) {
                                ScopedProvider2 observerInjector = observer.injector;
                                SeenStateCommand command = new SeenStateCommand((FeedCacheStore) ServiceLocator2.get(0, 17133, observerInjector),
                                        new StoryCacheArgs(sourceId, counters));
                                ((FeedDbCommandExecutor) ServiceLocator2.get(1, 17132, observerInjector)).execute(command);
                            }
                        }
                    }

                    // The listener only hears durations that passed both the impression gate and
                    // the 250 ms floor.
                    DurationListener durationListener = ((LoggerHolder) handler.durationListenerProvider.get()).durationListener;
                    if (durationListener != null) {
                        durationListener.onDuration(durationMs);
                    }
                }
            }

            // Independent of the impression gate; the timestamp recorded comes from the helper's
            // Clock, not from nowMs.
            RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator2.get(2, 16735, handler.injector);
            if (durationMs >= recentVpvsHelper.minVpvDurationMs) {
                ScopedProvider2 helperInjector = recentVpvsHelper.injector;
                ((RecentVpvsTracker) ServiceLocator2.get(0, 16769, helperInjector)).recordVpv(edge, ((Clock) ServiceLocator2.get(1, 26049, helperInjector)).now());
                if (recentVpvsHelper.mobileConfig.getBoolean(289042709094864L)) {
                    recentVpvsHelper.store.invalidate();
                }
            }

            PprLoggingConfig pprConfig = (PprLoggingConfig) ServiceLocator2.get(9, 24732, handler.injector);
            if (pprConfig.forceEnabled || pprConfig.enabled) {
                String cacheId = feedUnit.getCacheId();
                if (cacheId != null) {
                    try {
                        for (PprEntry entry : (Set<PprEntry>) ((FrescoPprStore) ServiceLocator2.get(5, 24696, handler.injector)).getEntries(cacheId)) {
                            PprTiming timing = entry.timing;
                            if (timing != null) {
                                // Both delays are measured from the timing's start: first to the
                                // viewing start, last to the stop. With timing.startMs 1000,
                                // startMs 1500 and nowMs 4000 they are 500 and 3000. Each is
                                // written only while its field still holds -1, so the first
                                // recorded value is kept on later views.
                                long firstDelayMs = startMs - timing.startMs;
                                PprDelays delays = timing.delays;
                                if (delays.firstDelayMs == -1L) {
                                    delays.firstDelayMs = firstDelayMs;
                                }

                                PprLogger.recordTiming(timing);
                                long lastDelayMs = nowMs - timing.startMs;
                                PprDelays lastDelays = timing.delays;
                                if (lastDelays.lastDelayMs == -1L) {
                                    lastDelays.lastDelayMs = lastDelayMs;
                                }

                                PprLogger.recordTiming(timing);
                            }
                        }
                    } catch (Exception e) {
                        ((ErrorReporter2) ServiceLocator2.get(8, 41602, handler.injector)).softReport("fresco ppr logging failed for feed unit",
                                String.format(null, "cacheId=%s e=%s", new Object[]{cacheId, e.getMessage()}), e);
                    }
                }
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Logs the immediate impression on entry and queues the delayed one. The what-1 message
     * carrying feedUnit reaches handleMessage after minDwellMs, where it is checked against
     * isVisible.
     */
    public static void logFeedUnitImpression(ViewportLoggingHandler handler, FeedUnit feedUnit, String surface) {
        handler.logFeedUnitEvent(feedUnit, 100);
        // The sponsored path applies only when the flag is on and the unit is a Sponsorable story
        // that yields a non-null OrganicImpression; every other case uses the plain logImpression.
        if (!handler.sponsoredLoggingEnabled) {
            ((FeedUnitImpressionLoggerController) ServiceLocator2.get(3, 24905, handler.injector)).logImpression(feedUnit, surface);
        }
        else if (feedUnit instanceof Sponsorable) {
            BaseImpression impression = null;
            if (feedUnit instanceof GraphQLStory) {
                impression = OrganicImpression.forStory((GraphQLStory) feedUnit);
            }

            if (impression == null) {
                ((FeedUnitImpressionLoggerController) ServiceLocator2.get(3, 24905, handler.injector)).logImpression(feedUnit, surface);
            }
            else {
                // tryMarkLogged receives the flag state and the current time; only when it returns
                // true is the sponsored impression logged, with 1 when the unit carries the
                // impression flag and 0 when it does not.
                boolean notFlagged = !SponsoredImpressionUtil.hasImpressionFlag((Sponsorable) feedUnit);
                impression.setViewed(true);
                impression.setEligible(true);
                if (impression.tryMarkLogged(notFlagged, ((Clock) ServiceLocator2.get(18, 26049, handler.injector)).now())) {
                    if (!notFlagged) {
                        FeedUnitImpressionLoggerController.logSponsoredImpression((FeedUnitImpressionLoggerController) ServiceLocator2.get(3, 24905, handler.injector), feedUnit, surface, 1);
                    }
                    else {
                        FeedUnitImpressionLoggerController.logSponsoredImpression((FeedUnitImpressionLoggerController) ServiceLocator2.get(3, 24905, handler.injector), feedUnit, surface, 0);
                    }
                }
            }
        }
        else {
            ((FeedUnitImpressionLoggerController) ServiceLocator2.get(3, 24905, handler.injector)).logImpression(feedUnit, surface);
        }

        // Delay equals minDwellMs, so a unit still visible when the message arrives has been on
        // screen at least that long.
        long delayMs = handler.minDwellMs;
        Message message = handler.mainHandler.obtainMessage(1, feedUnit);
        handler.mainHandler.sendMessageDelayed(message, delayMs);
    }

    /**
     * Logs a dwell-based impression at most once per StoryContext. Dwell is measured from
     * lastSeenMs, which onItemEnter sets. With lastSeenMs 10000, minDwellMs 1000 and a clock of
     * 10800, only event 300 is logged. At 11200, event 400 and the impression are logged, the
     * impression only if no earlier call set impressionLogged.
     */
    private void logDelayedImpression(StoryHolder holder, StoryContext context) {
        boolean shouldLog = false;
        // Nothing is logged on a null surface, with logOnlyOnce on, or on any of the four surfaces
        // listed in the switch.
        if (this.surfaceName != null && !this.logOnlyOnce) {
            switch (this.surfaceName) {
                case "native_newsfeed":
                case "video_home":
                case "native_timeline":
                case "feed_story_combined_viewer":
                    shouldLog = false;
                    break;
                default:
                    shouldLog = true;
                    break;
            }
        }

        if (shouldLog) {
            FeedUnit feedUnit = (FeedUnit) holder.unit;
            long startMs = context.lastSeenMs;
            long dwellMs = ((ViewportClock) ServiceLocator2.get(13, 24709, this.injector)).now() - startMs;
            this.logFeedUnitEvent(feedUnit, 300);
            if (dwellMs >= this.minDwellMs) {
                this.logFeedUnitEvent(feedUnit, 400);
                if (!context.impressionLogged) {
                    FeedUnitImpressionLoggerController controller = (FeedUnitImpressionLoggerController) ServiceLocator2.get(3, 24905, this.injector);
                    String surface = this.surfaceName;
                    FeedUnit eventUnit = (FeedUnit) holder.unit;
                    ImpressionEvent event = new ImpressionEvent(Constants.IMPRESSION_TYPE, eventUnit,
                            ((TrackingNodeBuilder) ServiceLocator2.get(11, 24898, controller.injector)).buildNode(holder));
                    controller.clock.now();
                    event.surface = surface;
                    event.validated = StoryValidator.validate(eventUnit);
                    FeedUnitImpressionLoggerController.logEvent(controller, event);
                    // Set after logging so later exits and delayed messages for the same context
                    // do not repeat the impression.
                    context.impressionLogged = true;
                }
            }
        }
    }

    /**
     * Acts only on a change of isViewing: start when viewing goes false to true, stop when it goes
     * true to false. Repeated calls with the same state just reassign the flag. The context
     * belongs to the displayed unit from resolveDisplayedUnit, while feedUnit is the outer unit
     * used for seen state and filtering. Both branches hold this instance's monitor while they
     * run.
     */
    private final void setUserViewing(StoryHolder holder, StoryContext context, FeedUnit feedUnit, boolean viewing, GraphQLFeedUnitEdge edge) {
        Tracer.beginSection("VPVDLOGGING.ViewportLoggingHandler.setUserViewing");
        try {
            if (viewing && !context.isViewing) {
                synchronized (this) {
                    Tracer.beginSection("VPVDLOGGING.ViewportLoggingHandler.onStartViewing");
                    try {
                        FeedUnit holderUnit = (FeedUnit) holder.unit;
                        ((StoryProcessor) ServiceLocator2.get(7, 8959, this.injector)).getStoryContext(holderUnit).viewingStartMs =
                                ((ViewportClock) ServiceLocator2.get(13, 24709, this.injector)).now();
                        TabTag tag = ((TabStateHolder) ServiceLocator2.get(12, 24918, this.injector)).currentTab;
                        // The pending unit is recorded on every tab except the one named
                        // VideoHome; a null tab counts as not VideoHome.
                        if (!"VideoHome".equals(tag == null ? null : tag.getTabName())) {
                            ScopedProvider2 scopedInjector = this.injector;
                            ((UnitHolder) ServiceLocator2.get(11, 24909, scopedInjector)).pendingUnit = holderUnit;
                            ((ViewportClock) ServiceLocator2.get(13, 24709, scopedInjector)).now();
                        }

                        // Prefetch is considered only for a link-share first attachment whose URL
                        // is wrapped and unwraps to a non-null target.
                        if (this.prefetchEnabled && holderUnit instanceof GraphQLStory) {
                            LinkPrefetchScheduler scheduler = (LinkPrefetchScheduler) ServiceLocator2.get(4, 24911, this.injector);
                            GraphQLStory story = (GraphQLStory) holder.unit;
                            GraphQLStoryAttachment attachment = StoryAttachmentUtil.getFirstAttachment(story);
                            if (attachment != null && AttachmentStyleUtil.isLinkShare(attachment)) {
                                Uri uri = Uri.parse(attachment.getUrl());
                                String targetUrl = null;
                                if (UriChecker.isWrappedUri(uri)) {
                                    Uri target = UriUnwrapper.unwrap(uri);
                                    if (target != null) {
                                        targetUrl = target.toString();
                                    }
                                }
                                if (targetUrl != null) {
                                    BrowserPrefetchConfig config = (BrowserPrefetchConfig) ServiceLocator2.get(0, 17164, scheduler.injector);
                                    boolean allowed;
                                    // In alternate mode a prefetch mode of 2 blocks the prefetch;
                                    // outside alternate mode it is always allowed here.
                                    if (config.isAlternateMode()) {
                                        allowed = config.getPrefetchMode() != 2;
                                    } else {
                                        allowed = true;
                                    }
                                    if (allowed) {
                                        GQLTypeModelWTreeShape1S0000000 prefetchInfo = story.getPrefetchInfo();
                                        if (prefetchInfo != null) {
                                            // The delay comes from field 111 in alternate mode and
                                            // field 110 otherwise; a zero or negative value
                                            // schedules nothing.
                                            int delayMs;
                                            if (config.isAlternateMode()) {
                                                delayMs = prefetchInfo.getIntField(111);
                                            } else {
                                                delayMs = prefetchInfo.getIntField(110);
                                            }
                                            if (delayMs > 0) {
                                                GQLTypeModelWTreeShape1S0000000 typeInfo = story.getPrefetchInfo();
                                                GraphQLBrowserPrefetchType type = typeInfo == null
                                                        ? GraphQLBrowserPrefetchType.HTML_ONLY : typeInfo.getPrefetchType();
                                                boolean sponsored = StoryHolderUtil.isSponsored(holder);
                                                PrefetchRunnable runnable = new PrefetchRunnable(scheduler, config, targetUrl, type, sponsored, story);
                                                // Keyed by cache id so the stop branch can find and
                                                // cancel the runnable if viewing ends before the
                                                // delay elapses.
                                                scheduler.pendingPrefetches.put(story.getCacheId(), runnable);
                                                config.getHandler().postDelayed(runnable, delayMs);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // identity comparison against the literal surface name
                        boolean isNewsfeed = holderUnit != null && this.surfaceName == "native_newsfeed";
                        if (isNewsfeed) {
                            RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator2.get(2, 16735, this.injector);
                            Handler handler = this.mainHandler;
                            // Ignored units and units without an edge get no recent-view message.
                            if (!FeedUnitFilter.isIgnored(feedUnit) && edge != null) {
                                // records the VPV once the edge has stayed in view long enough
                                handler.sendMessageDelayed(handler.obtainMessage(-87117821, edge), recentVpvsHelper.minVpvDurationMs);
                            }
                        }

                        // Edge listeners receive the edge with a null second argument on every
                        // start of viewing that has an edge.
                        this.logFeedUnitEvent(holderUnit, 125);
                        if (!ListUtils.isEmpty((Set) ServiceLocator2.get(19, 8383, this.injector)) && edge != null) {
                            for (EdgeListener listener : (Set<EdgeListener>) ServiceLocator2.get(19, 8383, this.injector)) {
                                listener.onEdgeEvent(edge, null);
                            }
                        }
                    } finally {
                        Tracer.endSection();
                    }
                }
            }
            else if (!viewing && context.isViewing) {
                synchronized (this) {
                    Tracer.beginSection("VPVDLOGGING.ViewportLoggingHandler.onStopViewing");
                    try {
                        // The holder is null-checked here, whereas the start branch dereferences
                        // it directly.
                        FeedUnit holderUnit = holder != null ? (FeedUnit) holder.unit : null;
                        Tracer.beginSection("VPVDLOGGING.ViewportLoggingHandler.logFeedUnitDuration");
                        try {
                            // nowMs is captured before posting, so the measured duration ends at
                            // the stop itself, not at the time the background runnable runs.
                            long nowMs = ((ViewportClock) ServiceLocator2.get(13, 24709, this.injector)).now();
                            String surface = this.surfaceName;
                            Handler handler = this.backgroundHandler;
                            if (handler == null) {
                                ViewportLoggingHandler.logFeedUnitDuration(this, holder, feedUnit, nowMs, surface, edge);
                            }
                            else {
                                handler.post(new LogDurationRunnable(this, holder, feedUnit, nowMs, surface, edge));
                            }
                        } finally {
                            Tracer.endSection();
                        }

                        // Cancelling both the map entry and the posted callback means a prefetch
                        // fires only if viewing lasted its full delay.
                        if (this.prefetchEnabled && holderUnit instanceof GraphQLStory) {
                            LinkPrefetchScheduler scheduler = (LinkPrefetchScheduler) ServiceLocator2.get(4, 24911, this.injector);
                            String cacheId = ((GraphQLStory) holderUnit).getCacheId();
                            Runnable runnable = (Runnable) scheduler.pendingPrefetches.get(cacheId);
                            if (runnable != null) {
                                scheduler.pendingPrefetches.remove(cacheId);
                                ((BrowserPrefetchConfig) ServiceLocator2.get(0, 17164, scheduler.injector)).getHandler().removeCallbacks(runnable);
                            }
                        }

                        Handler handler = this.mainHandler;
                        if (edge != null) {
                            // removeMessages matches obj by identity, so this cancels the
                            // recent-view message only when the same edge object was scheduled in
                            // the start branch.
                            handler.removeMessages(-87117821, edge);
                        }

                        this.logFeedUnitEvent(holderUnit, 175);
                        if (!ListUtils.isEmpty((Set) ServiceLocator2.get(19, 8383, this.injector)) && edge != null) {
                            // listeners are not notified when viewing stops
                            for (Object listener : (Set) ServiceLocator2.get(19, 8383, this.injector)) {
                            }
                        }
                    } finally {
                        Tracer.endSection();
                    }
                }
            }

            // Updated after either branch has run, so the next call compares against this value.
            context.isViewing = viewing;
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Debug events go out only for a non-null unit while surfaceName is the same String reference
     * as the literal, since == compares references.
     */
    private void logFeedUnitEvent(FeedUnit feedUnit, int eventCode) {
        boolean isNewsfeed = feedUnit != null && this.surfaceName == "native_newsfeed";
        if (isNewsfeed) {
            ((FeedUnitImpressionLoggerController) ServiceLocator2.get(3, 24905, this.injector)).logDebugEvent(TrackingCodes.getTrackingCodes(feedUnit), eventCode);
        }
    }

    /**
     * Handles a unit leaving the viewport. It clears isVisible first, so a what-1 message arriving
     * later skips its delayed impression. It then stops viewing for the displayed unit, which logs
     * the duration, and closes story-set viewing for non-scrollable items. Finally it gives
     * logDelayedImpression a chance if the unit was ever stamped by onItemEnter.
     */
    private void handleUnitExit(FeedUnit feedUnit, GraphQLFeedUnitEdge edge, boolean isScrollableItem) {
        if (feedUnit != null) {
            if (feedUnit instanceof GraphQLStory) {
                GraphQLStory story = (GraphQLStory) feedUnit;
                boolean isPageInsights = story.getTracking() != null && story.getTracking().contains("page_insights");
                if (isPageInsights && ((PageInsightsConfig) ServiceLocator2.get(14, 16493, this.injector)).isEnabled()) {
                    ((WorkingRangeLogger) ServiceLocator2.get(17, 24638, this.injector)).logWorkingRangeExit("working_range", story, this.surfaceName);
                }
            }

            StoryContext context = ((StoryProcessor) ServiceLocator2.get(7, 8959, this.injector)).getStoryContext(feedUnit);
            context.isVisible = false;
            StoryHolder holder = StoryHolder.of(feedUnit);
            StoryHolder displayedHolder = ViewportLoggingHandler.resolveDisplayedUnit(holder);
            FeedUnit displayedUnit = (FeedUnit) displayedHolder.unit;
            // When the displayed unit is the same object as feedUnit its context is reused;
            // otherwise the displayed unit's own context is looked up.
            StoryContext viewingContext = context != null && feedUnit == displayedUnit
                    ? context : ((StoryProcessor) ServiceLocator2.get(7, 8959, this.injector)).getStoryContext(displayedUnit);

            this.setUserViewing(displayedHolder, viewingContext, feedUnit, false, edge);
            if (!isScrollableItem && feedUnit instanceof GraphQLStorySet) {
                this.setStorySetViewing((GraphQLStorySet) feedUnit, false);
            }

            // lastSeenMs is positive only after onItemEnter has stamped it, so units never entered
            // skip the delayed impression.
            if (context.lastSeenMs > 0L) {
                this.logFeedUnitEvent(feedUnit, 200);
                this.logDelayedImpression(holder, context);
            }
        }
    }

    /**
     * Tracks viewing of a whole story set the way setUserViewing tracks a single unit. It uses the
     * impression gate of logFeedUnitDuration but has no 250 ms floor and no seen-state work. It
     * runs synchronously on the caller's thread. The set's context is fetched by cache id under
     * StoryProcessor's monitor, and checkNotNull throws a NullPointerException for a null set.
     */
    private void setStorySetViewing(GraphQLStorySet storySet, boolean viewing) {
        StoryProcessor storyProcessor = (StoryProcessor) ServiceLocator2.get(7, 8959, this.injector);
        StoryContext context;
        synchronized (storyProcessor) {
            Preconditions.checkNotNull(storySet);
            context = StoryProcessor.getStoryContextById(storyProcessor, storySet.getCacheId());
        }

        boolean wasViewing = context.isViewing;
        if (!wasViewing && viewing) {
            context.viewingStartMs = ((ViewportClock) ServiceLocator2.get(13, 24709, this.injector)).now();
        }
        else if (wasViewing && !viewing) {
            long durationMs = ((ViewportClock) ServiceLocator2.get(13, 24709, this.injector)).now() - context.viewingStartMs;
            if (this.logAllDurations || durationMs >= this.impressionDurationMs) {
                FeedUnitImpressionLoggerController controller = (FeedUnitImpressionLoggerController) ServiceLocator2.get(3, 24905, this.injector);
                String surface = this.surfaceName;
                Integer impressionType = Constants.DURATION_TYPE;
                TrackingNodeBuilder nodeBuilder = (TrackingNodeBuilder) ServiceLocator2.get(11, 24898, controller.injector);
                Preconditions.checkNotNull(storySet);
                StoryProcessor builderProcessor = nodeBuilder.storyProcessor;
                StoryContext setContext;
                synchronized (builderProcessor) {
                    Preconditions.checkNotNull(storySet);
                    setContext = StoryProcessor.getStoryContextById(builderProcessor, storySet.getCacheId());
                }
                // Tracking codes are computed once per set context and cached on it for later
                // events.
                ArrayNode trackingCodes = setContext.trackingCodes;
                if (trackingCodes == null) {
                    trackingCodes = TrackingCodes.getStorySetTrackingCodes(storySet);
                    setContext.trackingCodes = trackingCodes;
                }
                // When this config flag is on, freshly computed codes are used for the event
                // instead of the cached ones.
                ArrayNode eventCodes = ((GatekeeperStore) ServiceLocator2.get(0, 41690, nodeBuilder.injector)).getBoolean(284992558534937L)
                        ? TrackingCodes.getStorySetTrackingCodes(storySet) : trackingCodes;
                ImpressionEvent event = new ImpressionEvent(impressionType, storySet, eventCodes);
                FeedUnitImpressionLoggerController.setDurationInfo(controller, event, storySet, durationMs, surface);
                FeedUnitImpressionLoggerController.logEvent(controller, event);
            }
        }

        context.isViewing = viewing;
    }

    /**
     * Units that cannot be extracted are ignored. isVisible and lastSeenMs are stamped before the
     * impression work is posted, so the delayed message and handleUnitExit see them.
     */
    private void onItemEnter(Object item) {
        FeedUnit feedUnit = FeedUnitExtractor.getFeedUnit(item);
        String surface = this.surfaceName;
        if (feedUnit != null) {
            if (feedUnit instanceof GraphQLStory) {
                GraphQLStory story = (GraphQLStory) feedUnit;
                boolean isPageInsights = story.getTracking() != null && story.getTracking().contains("page_insights");
                if (isPageInsights && ((PageInsightsConfig) ServiceLocator2.get(14, 16493, this.injector)).isEnabled()) {
                    ((WorkingRangeLogger) ServiceLocator2.get(17, 24638, this.injector)).logWorkingRangeEnter("working_range", story, surface);
                }
            }

            StoryContext context = ((StoryProcessor) ServiceLocator2.get(7, 8959, this.injector)).getStoryContext(feedUnit);
            context.isVisible = true;
            context.lastSeenMs = ((ViewportClock) ServiceLocator2.get(13, 24709, this.injector)).now();
            if (this.backgroundHandler == null) {
                ViewportLoggingHandler.logFeedUnitImpression(this, feedUnit, surface);
            }
            else {
                this.backgroundHandler.post(new LogImpressionRunnable(this, feedUnit, surface));
            }
        }
    }

    /**
     * Routes a visibility change to the displayed unit's context, passing the item's edge for the
     * recent-view and seen-state steps; story-set tracking is skipped for scrollable items.
     */
    private void updateVisibility(Object item, boolean visible, boolean isScrollableItem) {
        Tracer.beginSection("VPVDLOGGING.ViewportLoggingHandler.onFeedUnitVisibilityUpdate");
        try {
            FeedUnit feedUnit = FeedUnitExtractor.getFeedUnit(item);
            if (feedUnit != null) {
                StoryHolder holder = ViewportLoggingHandler.resolveDisplayedUnit(StoryHolder.of(feedUnit));
                this.setUserViewing(holder, ((StoryProcessor) ServiceLocator2.get(7, 8959, this.injector)).getStoryContext((FeedUnit) holder.unit),
                        feedUnit, visible, FeedUnitExtractor.getEdge(item));
                if (!isScrollableItem && feedUnit instanceof GraphQLStorySet) {
                    this.setStorySetViewing((GraphQLStorySet) feedUnit, visible);
                }
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Pending what-1 messages for this unit are removed first, so a re-entry does not leave an
     * earlier delayed impression queued alongside the new one.
     */
    @Override
    public final void onViewportEnter(ScrollableItemListFeedUnit unit, int position) {
        this.mainHandler.removeMessages(1, unit);
        this.onItemEnter(unit);
        this.updateVisibility(unit, true, true);
    }

    @Override
    public final void onViewportExit(ScrollableItemListFeedUnit unit, int position) {
        // Visibility is cleared before handleUnitExit, so the setUserViewing call inside
        // handleUnitExit finds isViewing already false and does nothing more.
        this.updateVisibility(unit, false, true);
        this.handleUnitExit(unit, null, true);
    }

    @Override
    public final void onItemEnterViewport(Object item) {
        Tracer.beginSection("ViewportLoggingHandler.onItemEnterViewport");
        try {
            this.onItemEnter(item);
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Items entered through onItemEnterViewport start viewing only when onItemScroll reports them
     * visible, and exit here with their edge.
     */
    @Override
    public final void onItemExitViewport(Object item) {
        this.handleUnitExit(FeedUnitExtractor.getFeedUnit(item), FeedUnitExtractor.getEdge(item), false);
        this.mainHandler.removeMessages(1, item);
    }

    @Override
    public final void onItemScroll(RecyclerViewHolder viewHolder, Object item, int position) {
        Tracer.beginSection("VPVDLOGGING.ViewportLoggingHandler.onItemScroll");
        try {
            ScrollableListInfo listInfo = ScrollVisibilityHelper.getListInfo(viewHolder);
            if (listInfo != null && listInfo.getItemCount() != 0 && viewHolder.isScrollable() && FeedUnitExtractor.getFeedUnit(item) != null) {
                View view = viewHolder.getViewAt(position);
                this.updateVisibility(item, ((ScrollVisibilityHelper) ServiceLocator2.get(6, 24907, this.injector)).isViewportVisible(listInfo, viewHolder, view), false);
            }
        } finally {
            Tracer.endSection();
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator2.get(2, 16735, this.injector);
        boolean handled;
        if (message.what != -87117821) {
            handled = false;
        } else {
            ScopedProvider2 helperInjector = recentVpvsHelper.injector;
            ((RecentVpvsTracker) ServiceLocator2.get(0, 16769, helperInjector))
                    .recordVpv((GraphQLFeedUnitEdge) message.obj, ((Clock) ServiceLocator2.get(1, 26049, helperInjector)).now());
            if (recentVpvsHelper.mobileConfig.getBoolean(289042709094864L)) {
                recentVpvsHelper.store.invalidate();
            }
            handled = true;
        }

        if (!handled) {
            FeedUnit feedUnit = (FeedUnit) message.obj;
            StoryContext context = ((StoryProcessor) ServiceLocator2.get(7, 8959, this.injector)).getStoryContext(feedUnit);
            // isVisible is false when the unit left before the delay elapsed, so no delayed
            // impression or handled callback is issued then.
            if (context.isVisible) {
                this.logFeedUnitEvent(feedUnit, 150);
                this.logDelayedImpression(StoryHolder.of(feedUnit), context);
                ((UnitHandledListener) ServiceLocator2.get(10, 24713, this.injector)).onUnitHandled(feedUnit);
            }
        }

        return true;
    }

    @Override
    public final boolean canLogItem(Object item) {
        return true;
    }

    @Override
    public final void onItemScrollAnimation(RecyclerViewHolder viewHolder, Object item, int position, int offset) {
    }
}
