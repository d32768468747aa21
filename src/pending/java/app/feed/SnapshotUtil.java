/*
 * Holds one feed type's organic, sponsored and pending story collections and merges them into the
 * list shown to the user. The constructor picks a ranker from the feed type and config flags,
 * builds the sponsored and pending collections, reads gatekeeper flags once into final fields, and
 * registers a weakly held loading-ended listener with a registry under this feed type.
 * passesFilters decides whether an edge is kept, while addOrganicStory and addSponsoredStory store
 * edges by dedup key and update tracing, client-feature and cache stores as they go.
 * countAndLogStories ranks the deduped organic prefix and refreshes sponsored stories inside
 * performance markers, and fillNextBestStories interleaves sponsored entries at their computed
 * slots with organic stories in order. Most helpers are static and take the instance explicitly;
 * several lock this instance or the sponsored collection.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.api.feedtype.FeedType;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.freshfeed.collection.FreshFeedOrganicCollection;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects the organic, sponsored and pending stories of one feed type.
 */
public final class SnapshotUtil {

    /**
     * Organic stories in insertion order, with a set of their dedup keys in storyIds;
     * addOrganicStory changes the list and the set together so they stay in step.
     */
    public final FreshFeedOrganicCollection organicCollection;
    /**
     * Its pending list size is added to getFreshStoryCount when a gatekeeper is on.
     */
    public final PendingStoryCollection pendingCollection;

    public final boolean sponsoredEnabled;
    /**
     * Largest fetch time in ms of any edge given to addOrganicStory; it starts at 0 and only ever
     * increases.
     */
    public long newestStoryTime = 0L;
    public final List storyFilters;
    /**
     * These flags are read once in the constructor and are final, so a gatekeeper or config change
     * after construction does not reach this instance.
     */
    public final boolean rankingFilterEnabled;
    public final boolean sortByTime;
    public final boolean skipSeen;
    public final ConfigCache qeConfig;
    public final GatekeeperStore gatekeepers;
    public final boolean logNullFeedUnit;

    public final SponsoredStoryCollection sponsoredCollection;
    /**
     * Starts as the same object as sponsoredCollection, but unlike it can be reassigned.
     */
    public SponsoredStoryCollection activeSponsoredCollection;
    public final StoryRanker storyRanker;
    public final SortOrders sortOrder;
    public final FeedType feedType;
    public final ConfigHolder config;
    /**
     * The registry only gets a WeakReference to this listener, so this field is what keeps the
     * listener reachable for as long as the collection lives.
     */
    public final LoadingEndedListener loadingEndedListener = new StoryCollectionLoadingEndedListener(this);

    /**
     * Assigned only when rankingFilterEnabled; it stays null otherwise, and passesFilters then
     * skips the ranking filter.
     */
    public EdgeFilter edgeFilter;
    public ScopedProvider2 injectorContext;
    public volatile LazyHelper lazyHelper;
    /**
     * Filled lazily by getStoryIdSource, at the same time as storyIdSource.
     */
    public ResultHolder cachedStoryIdSource;
    public SnapshotIdSource storyIdSource;

    public SnapshotUtil(
            InjectorContext injectorProvider,
            FeedType feedType,
            APAProviderShape0S0000000 lazyHelperProvider,
            RankerFactory rankerProvider,
            APAProviderShape0S0000000 sponsoredMutatorProvider,
            ConfigCache qeConfig,
            APAProviderShape0S0000000 pendingCollectionProvider,
            ConfigHolder configHelper,
            GatekeeperStore gatekeeperStore) {
        // Created first because getStoryIdSource and every ServiceLocator2 lookup below resolve
        // through it.
        this.injectorContext = new ScopedProvider2(26, injectorProvider);
        this.organicCollection =
                new FreshFeedOrganicCollection(lazyHelperProvider, feedType, IdSourceFactory.create(lazyHelperProvider));
        this.gatekeepers = gatekeeperStore;
        // Three ranker variants: legacy feed types get variant 2 bound to the default feed type;
        // when the config flag is on and performance handling applies to this feed type, variant 0
        // bound to this feed type; otherwise variant 1 with the default feed type.
        if (FeedPerformanceHelper.isLegacy(feedType)) {
            this.storyRanker = rankerProvider.createRanker(2, FeedType.DEFAULT);
        } else if (qeConfig.isEnabled(2306125175682565085L, 28) && FeedPerformanceHelper.isEnabledFor(feedType)) {
            this.storyRanker = rankerProvider.createRanker(0, feedType);
        } else {
            this.storyRanker = rankerProvider.createRanker(1, FeedType.DEFAULT);
        }
        this.sortOrder = SortOrders.DEFAULT_ORDER;
        this.qeConfig = qeConfig;
        this.feedType = feedType;

        // Resolving the holder here also fills cachedStoryIdSource and storyIdSource, and the
        // sponsored collection is given the same holder.
        ResultHolder storyIdHolder = getStoryIdSource(this);
        this.sponsoredCollection = this.activeSponsoredCollection =
                new SponsoredStoryCollection(
                        sponsoredMutatorProvider,
                        feedType,
                        RankerFactory.create(sponsoredMutatorProvider),
                        storyIdHolder,
                        ExecutorFactory.create(sponsoredMutatorProvider),
                        CacheFactory.create(sponsoredMutatorProvider),
                        IdSourceFactory.create(sponsoredMutatorProvider),
                        FilterFactory.create(sponsoredMutatorProvider));
        this.pendingCollection =
                new PendingStoryCollection(
                        pendingCollectionProvider,
                        feedType,
                        IdSourceFactory.create(pendingCollectionProvider));
        this.config = configHelper;
        // The enabled flag is read once and then cached on the holder.
        if (configHelper.cachedEnabled == null) {
            configHelper.cachedEnabled = configHelper.delegate.isEnabled();
        }
        sponsoredEnabled = configHelper.cachedEnabled;
        storyFilters = ArrayListFactory.create();
        // Decides whether reportNullFeedUnit reports anything.
        this.logNullFeedUnit = ((GatekeeperStore3) ServiceLocator2.get(17, 8227, injectorContext)).getBoolean(594, false);
        this.rankingFilterEnabled = gatekeepers.checkWithOptions(288471478443858L, CheckOptions.DEFAULT);
        // The edge filter is looked up only when its gatekeeper passes, so the service is never
        // resolved otherwise.
        if (rankingFilterEnabled) {
            this.edgeFilter = ((RankingSignalProvider) ServiceLocator2.get(9, 24919, injectorContext)).edgeFilter;
        }
        this.sortByTime = gatekeepers.check(2306127902984835208L);
        this.skipSeen = gatekeepers.check(284893772583070L);
        FeedRegistry registry = (FeedRegistry) ServiceLocator2.get(7, 17342, injectorContext);
        LoadingEndedListener listener = this.loadingEndedListener;
        // The listener is stored under this feed type while the registry's own lock is held.
        synchronized (registry) {
            WeakReference reference = new WeakReference<>(listener);
            registry.listenersByFeedType.put(feedType, new FeedListenerHolder(registry, reference));
        }
    }

    /**
     * Ranks the deduped organic stories and returns the ranker's result, inside a performance
     * marker that also records the list size. Unless a gatekeeper is on, it then refreshes the
     * sponsored collection inside a second marker that records pinned plus organic sponsored
     * counts. The whole body holds this collection's lock, the same monitor the synchronized fill
     * methods use, so they cannot overlap.
     */
    public static final int countAndLogStories(SnapshotUtil storyCollection) {
        int newStoryCount;
        synchronized (storyCollection) {
            PerfMarkerProvider markerProvider = ((PerfMarkerProvider) ServiceLocator2.get(13, 17349, storyCollection.injectorContext));
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerProvider.injector)).markerStart(27197441);
            List dedupedStories = getDedupedStories(storyCollection);
            // dedupedStories can be a subList view over the organic list rather than a copy, so
            // ranking works on the live list.
            newStoryCount = storyCollection.storyRanker.rank(dedupedStories, 0);
            PerfMarkerProvider markerProvider1 = ((PerfMarkerProvider) ServiceLocator2.get(13, 17349, storyCollection.injectorContext));
            // The size is read after ranking, from the same list the ranker received.
            int size = dedupedStories.size();
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerProvider1.injector))
                    .markerPoint(27197441, "organic_stories_size", String.valueOf(size));
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerProvider1.injector)).markerEnd(27197441, (short) 2);
            // The sponsored refresh and its marker are skipped entirely when this gatekeeper
            // passes.
            if (!storyCollection.gatekeepers.check(281586647302252L)) {
                PerfMarkerProvider markerProvider2 = ((PerfMarkerProvider) ServiceLocator2.get(13, 17349, storyCollection.injectorContext));
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerProvider2.injector)).markerStart(27197442);
                storyCollection.sponsoredCollection.refresh();
                PerfMarkerProvider markerProvider3 = ((PerfMarkerProvider) ServiceLocator2.get(13, 17349, storyCollection.injectorContext));
                int sponsoredSize;
                SponsoredStoryCollection sponsor = storyCollection.sponsoredCollection;
                // Both sizes are read under the sponsored lock so they add up to one consistent
                // total.
                synchronized (sponsor) {
                    sponsoredSize = sponsor.pinnedStories.size() + sponsor.organicStories.size();
                }
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerProvider3.injector))
                        .markerPoint(27197442, "sponsored_stories_size", String.valueOf(sponsoredSize));
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, markerProvider3.injector)).markerEnd(27197442, (short) 2);
            }
        }
        return newStoryCount;
    }

    /**
     * Counts the organic stories whose client weight is higher than the given edge's, or returns -1
     * when the edge has no client feature.
     */
    public static int getClientWeightRank(SnapshotUtil storyCollection, GraphQLFeedUnitEdge edge) {
        // A disabled config flag also yields -1, not only a missing client feature.
        if (storyCollection.qeConfig.isEnabled(282166466642892L, 18)) {
            ClientFeatureStore clientFeatureStore = (ClientFeatureStore) ServiceLocator2.get(1, 17303, storyCollection.injectorContext);
            ClientFeature clientFeatureToCompare = clientFeatureStore.get(edge.getDedupKey());
            if (clientFeatureToCompare != null) {
                // Example: the edge weighs 0.3 and organic stories with features weigh 0.5, 0.3
                // and 0.1; only 0.5 is strictly higher, so the result is 1. Stories without a
                // feature are skipped and add nothing.
                int rank = 0;
                ArrayList<GraphQLFeedUnitEdge> organicStories = storyCollection.organicCollection.stories;
                for (GraphQLFeedUnitEdge organicStory : organicStories) {
                    ClientFeatureStore clientFeatureStore1 = (ClientFeatureStore) ServiceLocator2.get(1, 17303, storyCollection.injectorContext);
                    ClientFeature clientFeature = clientFeatureStore1.get(organicStory.getDedupKey());
                    if (clientFeature == null) {
                        continue;
                    }
                    // Strictly less, so equal weights do not raise the rank, and the edge's own
                    // entry in the list never counts against it.
                    if (clientFeatureToCompare.mClientWeightWithoutPred < clientFeature.mClientWeightWithoutPred) {
                        rank++;
                    }
                }
                return rank;
            }
        }
        return -1;
    }

    /**
     * Lazily resolves the ResultHolder: the provider creates its holder once and hands it back on
     * later calls, and this instance caches it along with the raw SnapshotIdSource, so later calls
     * return the cached holder without any lookup.
     */
    public static ResultHolder getStoryIdSource(final SnapshotUtil storyCollection) {
        if (storyCollection.cachedStoryIdSource == null) {
            ResultHolderProvider holderProvider = (ResultHolderProvider) ServiceLocator2.get(6, 24923, storyCollection.injectorContext);
            if (holderProvider.resultHolder == null) {
                SnapshotIdSource source = (SnapshotIdSource) ServiceLocator2.get(0, 24886, holderProvider.injector);
                holderProvider.resultHolder = new ResultHolder(source);
            }
            storyCollection.cachedStoryIdSource = holderProvider.resultHolder;
            storyCollection.storyIdSource = (SnapshotIdSource) ServiceLocator2.get(0, 24886, holderProvider.injector);
        }
        return storyCollection.cachedStoryIdSource;
    }

    /**
     * Returns either the whole organic list or a prefix view of it; the cut is tried only when
     * performance handling applies to this feed type, the config integer is positive and the list
     * is not empty.
     */
    public static final List getDedupedStories(SnapshotUtil storyCollection) {
        boolean enabled = FeedPerformanceHelper.isEnabledFor(storyCollection.feedType) && storyCollection.qeConfig.getInt(563641444860423L, 5) > 0;
        if (enabled && !storyCollection.organicCollection.stories.isEmpty()) {
            ((StorySorter) ServiceLocator2.get(4, 24866, storyCollection.injectorContext)).rank(storyCollection.organicCollection.stories, 0);
            int previewN = storyCollection.qeConfig.getInt(563641444860423L, 5);
            int consecutiveNonTimeRelatedStories = 0;
            // After sorting, cut the list at the story where previewN stories have been found that are
            // older than the oldest one seen before them.
            long previousTime = storyCollection.organicCollection.getStory(0).getFetchTimeMs();
            // Example with previewN 2 and fetch times 10, 12, 9, 11, 8: 12 is not older than 10; 9
            // is, count 1, previousTime 9; 11 is not; 8 is, count 2, so the view holds indexes 0
            // to 3. The count is never reset, so the older stories need not be adjacent.
            for (int i = 1; i < storyCollection.organicCollection.stories.size(); i++) {
                long currentTime = storyCollection.organicCollection.getStory(i).getFetchTimeMs();
                if (currentTime < previousTime) {
                    consecutiveNonTimeRelatedStories++;
                    if (consecutiveNonTimeRelatedStories >= previewN) {
                        // subList returns a view backed by the organic list, so structural changes
                        // to that list later make the view unusable.
                        return storyCollection.organicCollection.stories.subList(0, i);
                    }
                    previousTime = currentTime;
                }
            }
        }
        return storyCollection.organicCollection.stories;
    }

    /**
     * Reports only an edge that exists but has no node, and only when the flag read at
     * construction is on; a null edge is ignored.
     */
    public static void reportNullFeedUnit(SnapshotUtil storyCollection, GraphQLFeedUnitEdge edge) {
        if (edge != null && edge.getNode() == null) {
            if (!storyCollection.logNullFeedUnit) {
                return;
            }
            ((ErrorReporter2) ServiceLocator2.get(16, 41602, storyCollection.injectorContext)).report("getNextBestStory_NullFeedUnit", "FeedUnit cannot be null");
        }
    }

    /**
     * Logs an ad-loaded vending event, then under the sponsored collection's lock reconciles the
     * edge with the sponsored maps: a key found in sponsoredById or organicById is updated there,
     * a key matching a pending entry takes that entry's place, and an unseen new one is appended
     * as a weighted entry. Afterwards it caches the edge, tracks client features, and may mark the
     * ad seen or invalidated in the ad dedup store. Null edges and edges without a dedup key
     * return before any of this.
     */
    public static void addSponsoredStory(SnapshotUtil storyCollection, GraphQLFeedUnitEdge edge, int resultType) {
        Tracer.begin("FreshFeedStoryCollection.addSponsoredStory");
        try {
            if (edge == null) {
                return;
            }
            if (edge.getDedupKey() == null) {
                return;
            }
            VendingParams vendingParams = new VendingParams();
            // The dismissed state is sent as 1 or 0.
            vendingParams.put(Constants.IS_DISMISSED, edge.isDismissed() ? 1 : 0);
            VendingLogger vendingLogger = ((VendingLogger) ServiceLocator2.get(19, 16996, storyCollection.injectorContext));
            vendingLogger.log(VendingEvent.AD_LOADED, edge, vendingParams.values);

            SponsoredStoryCollection sponsor = storyCollection.sponsoredCollection;
            synchronized (sponsor) {
                if (edge.isPinned()) {
                    // Counts every pinned edge that reaches this point, whether or not it ends up
                    // stored.
                    sponsor.pinnedCount++;
                }
                boolean success = false;
                boolean fromPinnedMap = false;
                boolean fromOrganicMap = false;
                // For a pinned edge with this gatekeeper failing, only the sponsoredById lookup is
                // skipped; the organicById check below still runs.
                if (edge.isPinned() && !((FeedRequestSettings) ServiceLocator2.get(7, 8963, sponsor.injectorProvider)).gatekeepers.check(281595236384885L)) {
                    // Pinned stories are only looked up when the gatekeeper allows them.
                } else if (!sponsor.sponsoredById.isEmpty() &&
                        sponsor.sponsoredById.containsKey(edge.getDedupKey())) {
                    fromPinnedMap = true;
                    // Result type 3 leaves the stored entries untouched; addOrganicStory treats
                    // the same value as pinned.
                    if (resultType != 3) {
                        sponsor.sponsoredById.put(edge.getDedupKey(), new StoryEntry(edge, SponsoredStoryCollection.getWeight(sponsor, edge)));
                    }
                }
                if (!sponsor.organicById.isEmpty() && sponsor.organicById.containsKey(edge.getDedupKey())) {
                    fromOrganicMap = true;
                    if (resultType != 3) {
                        // put returns the previous edge under this key, which replaceSponsored
                        // receives along with the new edge.
                        SponsoredStoryCollection.replaceSponsored(sponsor, edge, (GraphQLFeedUnitEdge) sponsor.organicById.put(edge.getDedupKey(), edge));
                    }
                }
                // These three branches cover the outcomes of the two lookups; when both match,
                // none of them runs.
                if (fromPinnedMap && !fromOrganicMap) {
                    SponsoredStoryCollection.insertEntry(sponsor, edge, edge, resultType);
                }
                if (!fromPinnedMap && fromOrganicMap) {
                    SponsoredStoryCollection.removeEntry(sponsor, edge, resultType);
                }
                if (!fromPinnedMap && !fromOrganicMap) {
                    // Check if there is a pending entry for this story id.
                    GraphQLFeedUnitEdge simulated = (GraphQLFeedUnitEdge) sponsor.pendingById.get(edge.getDedupKey());
                    // Captured before the pending match or the append below, and handed to
                    // updatePosition afterwards.
                    int index = sponsor.lastIndex;
                    if (simulated != null) {
                        success = true;
                        SponsoredStoryCollection.insertEntry(sponsor, simulated, edge, resultType);
                        SponsoredStoryCollection.removeEntry(sponsor, edge, resultType);
                    }
                    if (!success) {
                        // With the seen filter on, a key already in seenIds is not added again,
                        // though updatePosition and the ad-key mapping below still run.
                        boolean seen = sponsor.seenFilterEnabled && sponsor.seenIds.contains(edge.getDedupKey());
                        if (!seen) {
                            SponsoredStoryCollection.trackIds(sponsor, edge);
                            // No pinned stories will be filled in if we don't check the boolean.
                            if (!edge.isPinned() || ((FeedRequestSettings) ServiceLocator2.get(7, 8963, sponsor.injectorProvider)).gatekeepers.check(281595236384885L)) {
                                sponsor.entries.add(new StoryEntry(edge, SponsoredStoryCollection.getWeight(sponsor, edge)));
                            }
                            if (edge.isPinned()) {
                                // Counts pinned edges that got here even when the gatekeeper kept
                                // them out of entries.
                                sponsor.pinnedOrganicCount++;
                            }
                        }
                    }
                    SponsoredStoryCollection.updatePosition(sponsor, edge, index);
                    AdsSignalStore signalStore = (AdsSignalStore) ServiceLocator2.get(11, 16994, sponsor.injectorProvider);
                    AdsSignalConfig signalConfig = signalStore.config;
                    boolean signalsEnabled = signalConfig.forced || signalConfig.enabled;
                    // Records the dedup-key to ad-key mapping in both directions; when the edge
                    // carries no ad key, it is read from the node. Several dedup keys can share
                    // one ad key, collected in a concurrent set created on first use.
                    if (signalsEnabled && edge != null && edge.getCategory() == GraphQLFeedStoryCategory.SPONSORED) {
                        String dedupKey = edge.getDedupKey();
                        String adKey = edge.getAdKey();
                        if (TextUtils.isEmpty(adKey)) {
                            adKey = FeedUnitHelper.extractAdKey(edge.getNode());
                        }
                        if (!TextUtils.isEmpty(dedupKey) && !TextUtils.isEmpty(adKey)) {
                            signalStore.adKeyByDedupKey.put(dedupKey, adKey);
                            Set dedupKeys = (Set) signalStore.dedupKeysByAdKey.get(adKey);
                            if (dedupKeys == null) {
                                dedupKeys = Collections.newSetFromMap(new ConcurrentHashMap<>());
                                signalStore.dedupKeysByAdKey.put(adKey, dedupKeys);
                            }
                            dedupKeys.add(dedupKey);
                        }
                    }
                }
            }
            // Runs after the sponsored lock is released.
            storyCollection.cacheStoryIfEnabled(edge);
            // Client features are tracked here only when the sponsored collection's mode is 0.
            if (storyCollection.sponsoredCollection.mode == 0) {
                ((ClientFeatureStore) ServiceLocator2.get(1, 17303, storyCollection.injectorContext)).track(edge);
            }
            ScopedProvider2 injector = storyCollection.injectorContext;
            SignalPolicy policy = (SignalPolicy) ServiceLocator2.get(22, 16992, injector);
            // This block runs only when the signal policy is disabled and the signal config is
            // forced or enabled.
            if (!policy.enabled) {
                AdsSignalConfig signalConfig = (AdsSignalConfig) ServiceLocator2.get(21, 16993, injector);
                if (signalConfig.forced || signalConfig.enabled) {
                    String dedupKey = edge.getDedupKey();
                    ClientFeature feature = ((ClientFeatureStore) ServiceLocator2.get(1, 17303, storyCollection.injectorContext)).get(dedupKey);
                    if (feature != null && !TextUtils.isEmpty(dedupKey)) {
                        long lastSeenTime = feature.lastSeenTime;
                        // A seen state of 1 with a positive last-seen time marks the resolved ad
                        // key as seen at that time; invalidation is checked separately, so one
                        // feature can trigger both.
                        if (feature.mSeenState == 1 && lastSeenTime > 0L) {
                            AdDedupStore adDedupStore = (AdDedupStore) ServiceLocator2.get(20, 17093, storyCollection.injectorContext);
                            String adKey = adDedupStore.keyResolver.resolve(dedupKey);
                            AdDedupStore.logMapping(adKey, dedupKey);
                            AdDedupStore.markSeen(adDedupStore, adKey, lastSeenTime);
                        }
                        if (feature.mIsInvalidated == 1) {
                            AdDedupStore adDedupStore = (AdDedupStore) ServiceLocator2.get(20, 17093, storyCollection.injectorContext);
                            // The mapping is logged with a null ad key here, unlike the seen case
                            // above.
                            AdDedupStore.logMapping(null, dedupKey);
                            adDedupStore.invalidate(adDedupStore.keyResolver.resolve(dedupKey));
                        }
                    }
                }
            }
        } finally {
            Tracer.end();
        }
    }

    /**
     * When the config flag is on, warns about an edge whose category is unknown, unrecognized or
     * null; it changes no state.
     */
    public static void logInvalidEdge(SnapshotUtil storyCollection, GraphQLFeedUnitEdge edge, int ResultType) {
        if (storyCollection.qeConfig.isEnabled(282166468608985L, 27)) {
            GraphQLFeedStoryCategory storyCategory = edge.getCategory();
            if (storyCategory == GraphQLFeedStoryCategory.UNKNOWN ||
                    storyCategory == GraphQLFeedStoryCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE ||
                    storyCategory == null) {
                // Locale.US keeps the formatted number independent of the device locale.
                String logMessage = String.format(Locale.US, "Invalid edge added. category: %s, resultType: %d, actorType: %s, dedup: %s", storyCategory, ResultType, edge.getActorType(), edge.getDedupKey());
                Logger2.warn("FreshFeedStoryCollection", logMessage);
            }
        }
    }

    /**
     * Stores the edge in the seen-story store by dedup key, only when the fresh-feed cache
     * preference is true both in the preferences this class resolves and in those the store
     * resolves through its own injector.
     */
    private void cacheStoryIfEnabled(final GraphQLFeedUnitEdge edge) {
        FbSharedPreferences pref = (FbSharedPreferences) ServiceLocator2.get(14, 8194, this.injectorContext);
        PrefKey cacheKey = PrefKeys.FRESH_FEED_CACHE_KEY;
        if (pref.getBoolean(cacheKey, false)) {
            SeenStoryStore sCache = (SeenStoryStore) ServiceLocator2.get(12, 24925, this.injectorContext);
            if (((FbSharedPreferences) ServiceLocator2.get(0, 8194, sCache.injector)).getBoolean(cacheKey, false)) {
                sCache.storiesById.put(edge.getDedupKey(), edge);
            }
        }
    }

    // Applies all story filters.
    public static boolean passesFilters(SnapshotUtil storyCollection, GraphQLFeedUnitEdge edge) {
        boolean passes;
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.get(0, 41690, ((EdgeSeenTracker) ServiceLocator2.get(23, 9134, storyCollection.injectorContext)).gatekeepers);
        boolean filter_on = gatekeeperStore.check(2306131338958216943L);
        // The seen tracker's verdict counts only when both gatekeepers pass. Example: filter on,
        // removal off, tracker rejects, and passes still becomes true; with the first gatekeeper
        // off the tracker is not asked at all.
        if (filter_on) {
            passes = ((EdgeSeenTracker) ServiceLocator2.get(23, 9134, storyCollection.injectorContext)).passes(edge);
            gatekeeperStore = (GatekeeperStore) ServiceLocator2.get(0, 41690, ((EdgeSeenTracker) ServiceLocator2.get(23, 9134, storyCollection.injectorContext)).gatekeepers);
            boolean remove_filtered = gatekeeperStore.check(2306131338958282480L);
            if (!remove_filtered) {
                passes = true;
            }
        } else {
            passes = true;
        }
        if (passes) {
            EdgeFilter filter;
            // The ranking filter can still reject an edge that passed the first stage, and each
            // rejection is logged as a filtered event.
            if (storyCollection.rankingFilterEnabled && (filter = storyCollection.edgeFilter) != null && !filter.accepts(edge)) {
                ((PerfEventLogger) ServiceLocator2.get(11, 17431, storyCollection.injectorContext)).logFilteredEvent("FeedRanking:FreshFeedEdgeFilter");
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Add a story to the organic collection. Returns true only if the story was not in the collection
     * before.
     */
    public static boolean addOrganicStory(SnapshotUtil storyCollection, GraphQLFeedUnitEdge edge, int resultType) {
        // Result type 3 marks a pinned story; a pinned edge whose key is already stored is dropped
        // before newestStoryTime is touched.
        boolean pinned = resultType == 3;
        boolean added;

        Tracer.begin("FreshFeedStoryCollection.addOrganicStory");
        try {
            // The pinned one is already added.
            if (pinned && storyCollection.organicCollection.storyIds.contains(edge.getDedupKey())) {
                return false;
            }

            // Raised even when the edge ends up not added, as with result type 16 and no existing
            // edge.
            if (edge.getFetchTimeMs() > storyCollection.newestStoryTime) {
                storyCollection.newestStoryTime = edge.getFetchTimeMs();
            }
            FreshFeedOrganicCollection collection = storyCollection.organicCollection;
            int[] index = new int[1]; // Index where the previous edge was at.
            String dedupKey = edge.getDedupKey();
            GraphQLFeedUnitEdge existingEdge = null;
            // Remove the previous edge with the same dedup key, if any.
            if (collection.storyIds.contains(dedupKey)) {
                // Linear scan for the first edge with this key; removing through the iterator
                // avoids a ConcurrentModificationException, and storyIds is updated so the list
                // and set stay in step.
                Iterator iterator = collection.stories.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    GraphQLFeedUnitEdge candidate = (GraphQLFeedUnitEdge) iterator.next();
                    if (dedupKey.equals(candidate.getDedupKey())) {
                        iterator.remove();
                        collection.storyIds.remove(candidate.getDedupKey());
                        index[0] = position;
                        existingEdge = candidate;
                        break;
                    }
                    position++;
                }
            }
            boolean edgeExists = existingEdge != null;

            // Only a replacement can keep the old tracking code: result type 16 always does,
            // otherwise the cache decider decides from the ranking data.
            boolean trackAsNew = edgeExists && (resultType == 16 ||
                    ((FeedUnitCacheDecider) ServiceLocator2.get(3, 17026, collection.injector)).shouldCache(edge.getRankingData()));

            // Keep the tracking code of the replaced edge.
            if (trackAsNew) {
                String oldTrackingCode = String.valueOf(FeedUnitTreeInfoFactory.getId(existingEdge));
                StoryValidator.get(edge).trackingId = oldTrackingCode;
            }

            if (!edgeExists && resultType == 16) { // Stories of this result type only replace existing ones.
                added = false;
            } else {
                // The edge is appended at the end, so a replaced story moves from its old position
                // to the last one. Example: keys A, B, C and replacing B gives A, C, B, and
                // onStoryMoved gets new index 2 and previous index 1.
                collection.stories.add(edge);
                collection.storyIds.add(edge.getDedupKey());

                if (edgeExists) {
                    int previousIndex = index[0];
                    collection.listener.onStoryMoved(Constants.ORGANIC_SOURCE, edge, collection.stories.size() - 1, previousIndex, resultType);
                } else {
                    // The fourth argument is true when this edge is now the only story in the
                    // list.
                    collection.listener.onStoryAdded(Constants.ORGANIC_SOURCE, edge, collection.stories.size() - 1, collection.stories.size() == 1, resultType);
                }
                ((ClientFeatureStore) ServiceLocator2.get(0, 17303, collection.injector)).track(edge);
                // Records the edge in its trace event.
                FeedTracer tracer = ((FeedTracer) ServiceLocator2.get(1, 17330, collection.injector));
                // One past the index passed to the listener above, since it is the size and not
                // the last index.
                final int position = collection.stories.size();
                if (tracer.isEnabled()) {
                    TraceEvent event = FeedTracer.resolve(tracer, edge);
                    if (event != null) {
                        synchronized (event) {
                            // An edge already flagged as added is marked as re-added instead.
                            if (event.hasFlag(Constants.ADDED)) {
                                TraceEvent.setFlag(event, Constants.READDED, true);
                            } else {
                                TraceEvent.setFlag(event, Constants.ADDED, true);
                            }
                        }
                        synchronized (event) {
                            event.position = position;
                        }
                        synchronized (event) {
                            TraceEvent.setFlag(event, Constants.EXISTED, edgeExists);
                        }
                        synchronized (event) {
                            TraceEvent.setFlag(event, Constants.TRACKING_UPDATED, trackAsNew);
                        }
                    }
                }
                // A replacement returns false, so only a key that was new counts as added.
                added = !edgeExists;
            }
            // Reached on every path but the early pinned return, including result type 16 with
            // nothing replaced.
            storyCollection.cacheStoryIfEnabled(edge);
        } finally {
            Tracer.end();
        }
        return added;
    }

    /**
     * Increments the counter slot at the key's link index, so results must be longer than any
     * index the link store returns; returns true only when that index is 1.
     */
    public static boolean isFirstOccurrence(SnapshotUtil storyCollection, GraphQLFeedUnitEdge edge, int[] results) {
        String storyKey = edge.getDedupKey();
        int linkIndex = ((FeedStoryLinkStore) ServiceLocator2.get(15, 17300, storyCollection.injectorContext)).getLinkIndex(storyKey);
        ++results[linkIndex];
        if (linkIndex == 1) {
            edge.getDedupKey();
            return true;
        }
        return false;
    }

    /**
     * Return the number of unseen stories among all stories.
     */
    public final int getFreshStoryCount() {
        Tracer.begin("FreshFeedStoryCollection.getFreshStoryCount");
        try {
            ResultHolder snapshotResult = getStoryIdSource(this);
            // The ids are copied into an immutable list first, so the loop works on a fixed
            // snapshot of the holder's ids.
            ImmutableList.Builder builder = new ImmutableList.Builder();
            builder.addAll(snapshotResult.ids);
            ImmutableList ids = builder.build();
            int unseenStoryCount = 0;
            int size = ids.size();
            for (int i = 0; i < size; ++i) {
                String id = (String) ids.get(i);
                // Only ids also present in the organic collection count, and with skipSeen those
                // whose client feature has seen state 1 are left out. Example: ids A, B, C with A
                // and C organic and C seen gives 1 with skipSeen on, 2 with it off.
                if (organicCollection.storyIds.contains(id)) {
                    if (skipSeen) {
                        ClientFeatureStore featureStore = (ClientFeatureStore) ServiceLocator2.get(1, 17303, injectorContext);
                        ClientFeature feature = featureStore.get(id);
                        if (feature != null && feature.mSeenState == 1) {
                            continue;
                        }
                    }
                    unseenStoryCount++;
                }
            }
            if (this.gatekeepers.check(2306127722595880958L)) {
                // With this gatekeeper on, every pending story adds one to the count.
                unseenStoryCount += this.pendingCollection.pending.size();
            }
            return unseenStoryCount;
        } finally {
            Tracer.end();
        }
    }

    /**
     * Fills result with up to feedPreviewN + 1 stories: sponsored stories at their positions and
     * organic stories in the remaining slots.
     */
    public final synchronized void fillNextBestStories(int feedPreviewN, List result) {
        // Advances only when an organic story is used, so organic stories are taken in list order
        // and none repeats within one call.
        int visibleIndex = 0;
        // Inclusive bound, so feedPreviewN + 1 slots are tried; a slot adds nothing when neither a
        // sponsored nor an organic story is left.
        for (int i = 0; i <= feedPreviewN; i++) {
            GraphQLFeedUnitEdge nextBestStory = null;
            SponsoredStoryCollection sponsor = this.sponsoredCollection;
            synchronized (sponsor) {
                // Starting at minus the offset shifts every sponsored slot later by that amount.
                int currentPosition = -sponsor.offset;
                int entryIndex = 0;
                List placedEntries = new ArrayList();
                for (Object entry : sponsor.entries) {
                    StoryEntry toFillEntry = (StoryEntry) entry;
                    // Each entry advances the running position by its weight delta; entries with a
                    // negative delta are skipped and take no slot.
                    int weightRank = SponsoredStoryCollection.weightDelta(sponsor, toFillEntry, SponsoredStoryCollection.getEntryWeight(sponsor, toFillEntry));
                    if (weightRank < 0) {
                        continue;
                    }
                    // Example with offset 0 and deltas 2 then 1: the first entry lands on slot 2,
                    // the position becomes 3, and the second lands on slot 4; for slot 3 the scan
                    // stops at the second entry because 4 > 3, and that slot goes to organic.
                    currentPosition += weightRank;
                    if (currentPosition > i) {
                        break;
                    } else if (currentPosition == i) {
                        int sponsoredCount = 0;
                        // entryIndex counts the entries already placed on earlier slots.
                        if (entryIndex < sponsor.entries.size()) {
                            // Good, there's a story up for filling.
                            if (sponsor.pinnedStories.isEmpty()) {
                                if (entryIndex < sponsor.organicStories.size()) {
                                    nextBestStory = sponsor.organicStories.getAt(entryIndex);
                                }
                            } else {
                                int entryN = 0;
                                for (int j = 0; j < entryIndex; j++) {
                                    if (((StoryEntry) placedEntries.get(j)).isSponsored) {
                                        sponsoredCount++;
                                    } else {
                                        entryN++;
                                    }
                                }
                                if (toFillEntry.isSponsored) {
                                    if (sponsoredCount < sponsor.pinnedStories.size()) {
                                        nextBestStory = sponsor.pinnedStories.getAt(sponsoredCount);
                                    }
                                } else {
                                    if (entryN < sponsor.organicStories.size()) {
                                        nextBestStory = sponsor.organicStories.getAt(entryN);
                                    }
                                }
                            }
                        }
                        // A matching slot ends the scan even when the chosen list is too short,
                        // and the slot then falls back to organic below.
                        break;
                    } else {
                        currentPosition++;
                        placedEntries.add(toFillEntry);
                        entryIndex++;
                    }
                }
            }

            // Slots without a sponsored story take the next organic story, if any remain.
            if (nextBestStory == null && visibleIndex < this.organicCollection.stories.size()) {
                nextBestStory = this.organicCollection.getStory(visibleIndex);
                visibleIndex++;
            }
            if (nextBestStory != null) {
                result.add(nextBestStory);
            }
        }
    }

    /**
     * Appends every organic story not marked hidden to result in list order while holding this
     * collection's lock; result is not cleared first.
     */
    public final synchronized void collectVisibleStories(List result) {
        for (int index = 0; index < this.organicCollection.stories.size(); index++) {
            GraphQLFeedUnitEdge edge = this.organicCollection.getStory(index);
            if (edge.isHidden()) {
                // Leave the hidden ones out.
                continue;
            }
            result.add(edge);
        }
    }

}
