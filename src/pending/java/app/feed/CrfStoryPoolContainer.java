/*
 * Keeps a pool of cached stories, keyed by story id, from which a configured ranker chooses. A
 * story enters through addStoryToPool only when the spec's ranker accepts its ranking signal.
 * pollEligibleStory filters the pooled stories by edge rules, lets the ranker pick one, and
 * removes that story from the pool before returning it. canVentStory gates polling with pool-level
 * rules over the shared item tracker, and both checks annotate a performance marker when it is on.
 * The pool is looked up through ServiceLocator2 on each access rather than held in a field.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CrfStoryPoolContainer implements ItemStore {

    public final EligibilityRules eligibilityRules;
    public final StoryPoolSpec poolSpec;
    public final String productId;
    public final int dataLoaderType;

    /**
     * Wraps the given performance logger with a fixed marker id. start runs on every check, while
     * annotations and the end call run only when the marker is on.
     */
    public final PerfMarkerLogger2 perfLogger;
    /**
     * Scoped provider through which each method looks up the StoryIdPool that holds the pooled
     * stories.
     */
    public ScopedProvider2 storyPoolHolder;

    public CrfStoryPoolContainer(InjectorContext injectorContext,
                                 String productId,
                                 int dataLoaderType,
                                 StoryPoolSpec poolSpec,
                                 EligibilityRules eligibilityRules,
                                 QuickPerformanceLogger perfLogger) {
        this.storyPoolHolder = new ScopedProvider2(1, injectorContext);

        this.poolSpec = poolSpec;
        this.eligibilityRules = eligibilityRules;
        this.productId = productId;
        this.dataLoaderType = dataLoaderType;
        this.perfLogger = new PerfMarkerLogger2(perfLogger, 36896780);
    }

    /**
     * Returns false without storing when the ranker rejects the signal, so a caller offering the
     * story to several stores moves on to the next one. An accepted story is stored under its
     * story id.
     */
    @Override
    public boolean addStoryToPool(RankingSignal signal, CachedStory story) {
        if (!this.poolSpec.ranker.accepts(signal)) {
            return false;
        }

        StoryIdPool storyIdPool = (StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder);
        String key = storyIdPool.computeKey(story);
        // A story whose id is null is not stored, yet true is still returned, so the caller treats
        // it as taken.
        if (key != null) {
            storyIdPool.entries.put(key, story);
        }
        return true;
    }

    /**
     * Answers whether this pool may supply a story for the current tracker. It returns false when
     * the pool is empty; otherwise it returns true only if every pool rule matches the tracker and
     * the ranker seen as a PoolContext. Rules run in list order, and the first failing rule stops
     * the scan. With no pool rules, any non-empty pool is eligible.
     */
    @Override
    public boolean canVentStory(ItemTracker itemTracker) {
        Tracer.A02("CRFStoryPoolContainerImpl.canVentStoryAtPosition");
        // The tracer section opened above is closed in finally, so an exception thrown by a rule
        // still ends it.
        try {
            this.perfLogger.start();

            boolean poolEligible = true;
            boolean isPoolEmpty = ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.size() == 0;
            if (!isPoolEmpty) {
                EligibilityRules eligibilityRules = this.eligibilityRules;
                // The ranker is cast to PoolContext for the rules, so on a non-empty pool the
                // configured ranker must implement it, or this cast throws.
                PoolContext c = (PoolContext) this.poolSpec.ranker;

                boolean isValid = true;
                Iterator it = eligibilityRules.poolRules.iterator();
                while (it.hasNext()) {
                    PoolRule rule = (PoolRule) it.next();
                    boolean valid = rule.matches(itemTracker, c);
                    if (valid) {
                        continue;
                    } else {
                        // Only the first failing rule is recorded, because the loop breaks right
                        // after it.
                        if (this.perfLogger.qpl.isMarkerOn(this.perfLogger.markerId, this.perfLogger.instanceKey)) {
                            this.perfLogger.annotateString("pool_invalidated_by", rule.toString());
                        }
                        isValid = false;
                        break;
                    }
                }

                if (!isValid) {
                    poolEligible = false;
                }
            } else {
                poolEligible = false;
            }

            // The full annotation set and the end of the marker are written only when the marker
            // is on. pool_size is read from the pool again here.
            if (this.perfLogger.qpl.isMarkerOn(this.perfLogger.markerId, this.perfLogger.instanceKey)) {
                this.perfLogger.annotateString("crf_product_id", this.productId);
                this.perfLogger.annotateInt("crf_dataloader_type", this.dataLoaderType);
                this.perfLogger.annotateString("edge_retrieval_step", "canVentStoryAtPosition");
                this.perfLogger.annotateString("pool", this.poolSpec.ranker.toString());
                this.perfLogger.annotateInt("pool_size", ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.size());
                this.perfLogger.annotateInt("ui_snapshot_size", itemTracker.size());
                this.perfLogger.annotateString("pool_eligible", String.valueOf(poolEligible));
                this.perfLogger.endWithAction((short) 2);
            }

            return poolEligible;
        } finally {
            Tracer.A01();
        }
    }

    /**
     * Looks the story up by id and removes it under the key computeKey derives from it, which for
     * StoryIdPool is that same story id. A null or unknown id leaves the pool unchanged.
     */
    @Override
    public void removeStory(String storyId) {
        StoryIdPool storyPool = (StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder);
        CachedStory story = (CachedStory) (storyId == null ? null : storyPool.entries.get(storyId));
        if (story != null) {
            StoryIdPool storyIdPool = (StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder);
            storyIdPool.entries.remove(storyIdPool.computeKey(story));
        }
    }

    /**
     * Picks the next story from this pool. Each pooled id needs a ranking signal in the context
     * and must pass every edge rule against the tracker; the signals that survive go to the
     * ranker, and the chosen story is removed. For example, with ids a, b and c, where b has no
     * signal and a fails one rule, only c's signal reaches pickBest.
     */
    @Override
    public CachedStory pollEligibleStory(StoryRankingContext storyRankingContext, ItemTracker itemTracker) {
        StoryRanker ranker = this.poolSpec.ranker;
        RankingConfig rankingConfig = this.poolSpec.rankingConfig;

        List eligibleSignals = new ArrayList();

        Iterator it = ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.keySet().iterator();
        while (it.hasNext()) {
            String storyId = (String) it.next();
            RankingSignal signal = (RankingSignal) storyRankingContext.rankingSignals.get(storyId);
            // A story without a signal is skipped with a warning but stays in the pool.
            if (signal == null) {
                Logger2.warn("CRFStoryPoolContainerImpl", "Ranking signal not found for story %s", storyId);
            } else {
                // A separate marker run starts for each story checked, so each set of annotations
                // describes one story.
                this.perfLogger.start();

                boolean isValid = true;
                Iterator storyIt = this.eligibilityRules.edgeRules.iterator();
                while (storyIt.hasNext()) {
                    EdgeRule rule = (EdgeRule) storyIt.next();
                    boolean valid = rule.matches(itemTracker, signal);
                    if (valid) {
                        continue;
                    } else {
                        if (this.perfLogger.qpl.isMarkerOn(this.perfLogger.markerId, this.perfLogger.instanceKey)) {
                            this.perfLogger.annotateString("edge_invalidated_by", rule.toString());
                        }
                        isValid = false;
                        break;
                    }
                }

                if (this.perfLogger.qpl.isMarkerOn(this.perfLogger.markerId, this.perfLogger.instanceKey)) {
                    this.perfLogger.annotateString("crf_product_id", this.productId);
                    this.perfLogger.annotateInt("crf_dataloader_type", this.dataLoaderType);
                    this.perfLogger.annotateString("edge_retrieval_step", "getEligibleStories");
                    this.perfLogger.annotateString("pool", this.poolSpec.ranker.toString());
                    this.perfLogger.annotateInt("pool_size", ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.size());
                    this.perfLogger.annotateInt("ui_snapshot_size", itemTracker.size());
                    this.perfLogger.annotateString("edge_signal", signal.toString());
                    this.perfLogger.endWithAction((short) 2);
                }

                if (isValid) {
                    eligibleSignals.add(signal);
                }
            }
        }

        // The ranker receives the eligible signals and the tracker's current size. It may return
        // null, in which case nothing is taken from the pool.
        RankingSignal bestSignal = (RankingSignal) ranker.pickBest(rankingConfig, eligibleSignals, itemTracker.size());
        if (bestSignal == null) {
            return null;
        }

        StoryIdPool storyPool = (StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder);
        String bestStoryId = bestSignal.getStoryId();
        CachedStory story = (CachedStory) (bestStoryId == null ? null : storyPool.entries.get(bestStoryId));
        // A chosen signal whose id has no pooled story yields null and leaves the pool as it is.
        if (story == null) {
            return null;
        }
        StoryIdPool storyIdPool = (StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder);
        // Removing the story before returning it means it is not handed out again unless it is
        // added back.
        storyIdPool.entries.remove(storyIdPool.computeKey(story));

        return story;
    }

    /**
     * Returns 0 when the spec disables counting. Otherwise the counter decides which pooled
     * stories count; for example, UnseenOrganicCounter counts only unseen organic ones.
     */
    @Override
    public int countUnseen(CollectionCounter collectionCounter) {
        if (!this.poolSpec.countEnabled) {
            return 0;
        }
        return collectionCounter.count(((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.values());
    }

    /**
     * Returns the pooled stories ordered by the ranking config's sortSignals over their signals,
     * leaving out pooled stories that have no signal. The pool itself is not changed.
     */
    @Override
    public List getAllStories(StoryRankingContext storyRankingContext) {
        List signals = new ArrayList();

        Iterator keys = ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.keySet().iterator();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            RankingSignal keySignal = (RankingSignal) storyRankingContext.rankingSignals.get(key);
            // A pooled story without a signal is skipped, as in pollEligibleStory.
            if (keySignal != null) {
                signals.add(keySignal);
            }
        }

        // The stories below are listed in whatever order this list holds after sortSignals.
        this.poolSpec.rankingConfig.sortSignals(signals);
        List list = new ArrayList();

        Iterator signalIt = signals.iterator();
        while (signalIt.hasNext()) {
            RankingSignal signal = (RankingSignal) signalIt.next();
            StoryIdPool storyIdPool = (StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder);
            String storyId = signal.getStoryId();
            // A signal with a null id adds a null entry, so callers may find nulls in the result.
            list.add(storyId == null ? null : storyIdPool.entries.get(storyId));
        }
        return list;
    }

    @Override
    public int getStoryCount() {
        return ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.size();
    }

    @Override
    public void clear() {
        ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.clear();
    }
}
