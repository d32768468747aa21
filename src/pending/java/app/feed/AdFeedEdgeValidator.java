/*
 * Classifies a feed edge with an int code: 0 when every check passes, otherwise the code of the
 * first check that matched. validateEdge runs its checks in a fixed order, looking up configs and
 * stores through ServiceLocator2 with mInjector, so reordering them changes which code an edge
 * failing several checks gets. For ads with a lift state it also has side effects: it records the
 * source id in SeenAdTracker.SEEN_ADS, may log an opportunity event and, for holdout ads, hides
 * the ad and adds its hashed id to the dedup store.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.enums.GraphQLLiftAdState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeSponsoredData;

import java.util.Set;

public final class AdFeedEdgeValidator {
    public ScopedProvider2 mInjector;

    public AdFeedEdgeValidator(InjectorContext injector) {
        mInjector = new ScopedProvider2(8, injector);
    }

    /**
     * Gives UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the edge is null, its unit is not a
     * GraphQLStory, or the sponsored data or state is missing, so validateEdge compares against
     * that value instead of null.
     */
    public static GraphQLLiftAdState getLiftAdState(GraphQLFeedUnitEdge graphQLFeedUnitEdge) {
        GQLTypeModelWTreeSponsoredData indexModel;
        GraphQLLiftAdState liftAdState;
        if (graphQLFeedUnitEdge != null) {
            FeedUnit feedUnit = graphQLFeedUnitEdge.getFeedUnit();
            if (feedUnit instanceof GraphQLStory) {
                GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
                if (graphQLStory.hasSponsoredData() && (indexModel = graphQLStory.getSponsoredData()) != null && (liftAdState = indexModel.getLiftAdState()) != null) {
                    return liftAdState;
                }
            }
        }
        return GraphQLLiftAdState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    public final int validateEdge(GraphQLFeedUnitEdge edge) {
        // Code 1; every later step relies on a non-null edge.
        if (edge == null || TextUtils.isEmpty(edge.getSourceId())) {
            return 1;
        }

        boolean isEdgeSeen = false;

        // Code 3 needs the clip flag on, eager dedup on, and a non-empty story id already in the
        // store's storyIds.
        if (((ClippingConfig) ServiceLocator2.getService(0, 16993, mInjector)).isClipEnabled) {
            AdDedupStore adDedupStore = (AdDedupStore) ServiceLocator2.getService(2, 17093, mInjector);
            String syncStoryId = edge.getStoryId();

            if ((adDedupStore.config.eagerEnabled && !TextUtils.isEmpty(syncStoryId)) && (adDedupStore.storyIds.contains(syncStoryId))) {
                isEdgeSeen = true;
            }
        }

        if (isEdgeSeen) {
            return 3;
        }

        // Eager validation applies to sponsored edges only
        AdEligibilityChecker eligibilityChecker = (AdEligibilityChecker) ServiceLocator2.getService(4, 17002, mInjector);
        // endSection is called in finally so the section closes even if the eligibility check
        // throws.
        Tracer.beginSection("AdFeedDeduplicationValidator.isEdgeValidEager");
        boolean isEdgeValid;
        if (edge == null) {
            Tracer.endSection();
            isEdgeValid = false;
        } else {
            try {
                // Only SPONSORED edges reach the eager check, and only when dedup and its eager
                // mode are both on; every other case counts as valid.
                if (edge.getCategory() != GraphQLFeedStoryCategory.SPONSORED) {
                    isEdgeValid = true;
                } else {
                    AdDeduplicationConfig dedupConfig = (AdDeduplicationConfig) ServiceLocator2.getService(1, 17000, eligibilityChecker.mInjector);
                    if (dedupConfig.isEnabled && dedupConfig.isEagerEnabled) {
                        isEdgeValid = AdEligibilityChecker.isEdgeValid(eligibilityChecker, edge);
                    } else {
                        isEdgeValid = true;
                    }
                }
            } finally {
                Tracer.endSection();
            }
        }
        if (!isEdgeValid) {
            return 4;
        }

        boolean isSponsoredPoll = false;
        boolean isPollSeen = false;
        ClippingConfig clipConfig = (ClippingConfig) ServiceLocator2.getService(0, 16993, mInjector);
        // Preview mode accepts any research poll unit or story type 21, while share mode, used
        // only when preview is off, needs a research poll whose sponsorship tree gives 21 for enum
        // 186.
        if (clipConfig.isPreviewEnabled) {
            if (edge.getFeedUnit() instanceof GraphQLResearchPollFeedUnit
                    || FeedEdgeUtil.getStoryType(edge) == 21) {
                isSponsoredPoll = true;
            }
            if (isSponsoredPoll) {
                isPollSeen = FeedUnitTreeInfoFactory.isSeen(edge);
            }
        } else if (clipConfig.isShareEnabled) {
            if (edge.getFeedUnit() instanceof GraphQLResearchPollFeedUnit) {
                GraphQLResearchPollFeedUnit researchPollFeedUnit = (GraphQLResearchPollFeedUnit) edge.getFeedUnit();
                if (researchPollFeedUnit.getSponsorshipTree() != null) {
                    if (researchPollFeedUnit.getSponsorshipTree().getEnumValue(186) == 21) {
                        isPollSeen = FeedUnitTreeInfoFactory.isSeen(edge);
                    }
                }
            }
        }
        // Code 11: a poll edge that FeedUnitTreeInfoFactory reports as seen.
        if (isPollSeen) {
            return 11;
        }

        boolean isAdInWatch = false;

        // isAdInWatch stays false unless the debug flag is on; once true, the method skips every
        // remaining check and returns 2.
        if (((ClippingConfig) ServiceLocator2.getService(0, 16993, mInjector)).isDebugEnabled) {

            AdDedupStore adDedupStore = (AdDedupStore) ServiceLocator2.getService(2, 17093, mInjector);

            String syncStoryId = edge.getStoryId();
            // With no recorded time, or tracking off, timeMs stays 0, so the difference is the
            // clock's whole now() value.
            long timeMs = 0L;

            if ((adDedupStore.config.trackingEnabled && !TextUtils.isEmpty(syncStoryId))) {
                Long timeMsAsLong = (Long) adDedupStore.lastSeenTimes.get(syncStoryId);
                if (timeMsAsLong != null) {
                    timeMs = timeMsAsLong.longValue();
                }
            }

            // The config value is multiplied by 60000; for example 3 gives 180000 ms, so an ad
            // last seen 100000 ms ago is inside the window.
            long maxWatchtimeMs = ((ClippingConfig) ServiceLocator2.getService(0, 16993, mInjector)).maxClipDurationSeconds * 60000;
            long currentDiffTime = ((Clock) ServiceLocator2.getService(3, 26049, mInjector)).now() - timeMs;

            if (currentDiffTime <= maxWatchtimeMs) {
                isAdInWatch = true;
            }
        }

        AdDedupStore adDedupStore = (AdDedupStore) ServiceLocator2.getService(2, 17093, mInjector);
        String adId = edge.getSourceId();
        // Computed before the window test but read only when the ad is outside the window.
        boolean adKeysResult =
                adDedupStore.adKeys.contains(adDedupStore.keyHasher.hash(adId));

        if (!isAdInWatch) {
            // Code 10; holdout ads get their hash added to adKeys below, so on later calls outside
            // the window they stop here.
            if (adKeysResult) {
                return 10;
            }

            boolean rankingFilterEnabled = ((GatekeeperStore) ServiceLocator2.getService(5, 41690, mInjector)).check(281586646843493L);
            boolean negativeWeightFilterEnabled = ((GatekeeperStore) ServiceLocator2.getService(5, 41690, mInjector)).check(281586646909030L);
            boolean nonPositiveWeightFilterEnabled = ((GatekeeperStore) ServiceLocator2.getService(5, 41690, mInjector)).check(281586646974567L);
            ClientFeature clientFeature = ((ClientFeatureStore) ServiceLocator2.getService(7, 17303, mInjector)).getFeature(edge.getSourceId());
            // With ranking and negative-weight gates on, only weights below 0 reject; otherwise
            // ranking plus non-positive gates reject weights at or below 0. Example: weight 0.0
            // with all three gates on passes, because the first branch wins.
            boolean adClientFeatureId = (rankingFilterEnabled && negativeWeightFilterEnabled && clientFeature != null) ? clientFeature.mRankingWeight < 0.0 : rankingFilterEnabled && nonPositiveWeightFilterEnabled && clientFeature != null && clientFeature.mRankingWeight <= 0.0;
            if (adClientFeatureId) {
                return 9;
            }

            boolean isLiftAdInExperiment = false;
            // Code 12 is possible only with the lift config on and a recognized lift state.
            if (((AdLiftConfig) ServiceLocator2.getService(1, 16991, mInjector)).isEnabled) {
                GraphQLLiftAdState liftAdState = getLiftAdState(edge);
                if (liftAdState != GraphQLLiftAdState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                    SeenAdTracker seenTracker = (SeenAdTracker) ServiceLocator2.getService(6, 24801, mInjector);

                    // The set is static, so the logging and hiding below run only on the first
                    // sighting of a source id, whichever validator instance sees it.
                    Set set = SeenAdTracker.SEEN_ADS;
                    if (!set.contains(edge.getSourceId())) {
                        set.add(edge.getSourceId());

                        String edgeKey = FeedEdgeUtil.getEdgeKey(edge);

                        String unitKey = edge != null ? FeedEdgeUtil.getUnitKey(edge.getFeedUnit()) : null;
                        GraphQLLiftAdState adState = getLiftAdState(edge);
                        if (edgeKey != null && unitKey != null) {
                            AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) ServiceLocator2.getService(0, 8610, seenTracker.mInjector);
                            AnalyticsEvent5 analyticsEvent = analyticsLogger.newEvent("client_ad_lift_opportunity");
                            USLEBaseEvent usleEvent = new USLEBaseEvent(analyticsEvent);
                            // Logged only when both keys are non-null and the event is sampled;
                            // is_exposed is true for EXPOSED and false for every other state.
                            if (usleEvent.isSampled()) {
                                AnalyticsEventBuilder analyticsEventBuilder = usleEvent.withString(edgeKey, 12).withString(unitKey, 69);
                                boolean isAdInTestGroup = adState == GraphQLLiftAdState.EXPOSED;
                                analyticsEventBuilder.putBoolean("is_exposed", isAdInTestGroup);
                                analyticsEventBuilder.log();
                            }
                        }

                        // useSignalLogger chooses between logging the unit plus hideAd by source
                        // id, and hideFeedUnit on the unit.
                        if (adState == GraphQLLiftAdState.HOLDOUT && edge.getFeedUnit() != null) {

                            if (((AdLiftConfig) ServiceLocator2.getService(1, 16991, seenTracker.mInjector)).useSignalLogger) {
                                ((AdsSignalLogger) ServiceLocator2.getService(4, 16995, seenTracker.mInjector)).logFeedUnit(edge.getFeedUnit());
                                if (edge.getSourceId() != null) {
                                    ((AdHideStore) ServiceLocator2.getService(3, 17396, seenTracker.mInjector)).hideAd(edge.getSourceId());
                                }
                            } else {
                                ((AdHideStore) ServiceLocator2.getService(3, 17396, seenTracker.mInjector)).hideFeedUnit(edge.getFeedUnit(), true);
                            }

                            AdDedupStore adDedupStore1 = (AdDedupStore) ServiceLocator2.getService(2, 17093, seenTracker.mInjector);
                            String adId1 = edge.getSourceId();
                            String adHash = adDedupStore1.keyHasher.hash(adId1);
                            // Only a non-empty hash is recorded in adKeys.
                            if (!TextUtils.isEmpty(adHash)) {
                                adDedupStore1.adKeys.add(adHash);
                            }
                        }
                    }
                    // Checked outside the first-sighting block, so a holdout ad returns 12 on
                    // every call, not only the first.
                    if (liftAdState == GraphQLLiftAdState.HOLDOUT) {
                        isLiftAdInExperiment = true;
                    }
                }
            }
            if (isLiftAdInExperiment) {
                return 12;
            }
            return 0;
        }
        // Reached only when isAdInWatch is true, after the checks for codes 1, 3, 4 and 11 passed.
        return 2;
    }
}
