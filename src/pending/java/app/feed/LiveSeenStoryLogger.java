package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;

public final class LiveSeenStoryLogger implements StoryLoggingExtender {
    /**
     * Shared instance slot. It is not assigned in this class.
     */
    public static volatile LiveSeenStoryLogger instance;
    public ScopedProvider2 serviceProvider;

    @Override
    public final void logSeenEvent(AnalyticsEvent4 analyticsEvent, String str, FeedUnit feedUnit, long j, int i) {
        // Only GraphQLStory units are handled; any other feed unit is ignored.
        if (feedUnit instanceof GraphQLStory) {
            String storyId = ((GraphQLStory) feedUnit).getStoryId();
            LiveStateStore liveStateStore = (LiveStateStore) ServiceLocator2.getInstance(0, 17027, this.serviceProvider);
            // Stories with no entry in the store are skipped.
            boolean missing;
            synchronized (liveStateStore) {
                missing = liveStateStore.states.get(storyId) == null;
            }
            if (missing) {
                return;
            }
            LiveStateStore liveStateStore2 = (LiveStateStore) ServiceLocator2.getInstance(0, 17027, this.serviceProvider);
            boolean seen;
            synchronized (liveStateStore2) {
                LiveState liveState = (LiveState) liveStateStore2.states.get(storyId);
                // Already-seen states return early, so each state is logged at most once until it
                // is replaced.
                seen = liveState != null && liveState.hasSeen();
            }
            if (seen) {
                return;
            }
            boolean fetched;
            LiveStateStore liveStateStore3 = (LiveStateStore) ServiceLocator2.getInstance(0, 17027, this.serviceProvider);
            synchronized (liveStateStore3) {
                LiveState liveState = (LiveState) liveStateStore3.states.get(storyId);
                // Decides the label later passed to markPoint: "fetch" for the two FETCHED_AFTER_*
                // states, "live" otherwise.
                fetched = liveState == LiveState.FETCHED_AFTER_LIVE_ADDED || liveState == LiveState.FETCHED_AFTER_LIVE_UPDATED;
            }
            boolean added;
            LiveStateStore liveStateStore4 = (LiveStateStore) ServiceLocator2.getInstance(0, 17027, this.serviceProvider);
            synchronized (liveStateStore4) {
                LiveState liveState = (LiveState) liveStateStore4.states.get(storyId);
                // LIVE_ADDED and FETCHED_AFTER_LIVE_ADDED use the factory's default funnel.
                added = liveState == LiveState.LIVE_ADDED || liveState == LiveState.FETCHED_AFTER_LIVE_ADDED;
            }
            FunnelLoggerHolder2 funnelHolder;
            if (added) {
                funnelHolder = ((FunnelLoggerFactory) ServiceLocator2.getInstance(1, 33479, this.serviceProvider)).create();
            } else {
                boolean updated;
                LiveStateStore liveStateStore5 = (LiveStateStore) ServiceLocator2.getInstance(0, 17027, this.serviceProvider);
                synchronized (liveStateStore5) {
                    LiveState liveState = (LiveState) liveStateStore5.states.get(storyId);
                    // Only LIVE_UPDATED and FETCHED_AFTER_LIVE_UPDATED continue. Any other state
                    // returns without logging or marking seen.
                    updated = liveState == LiveState.LIVE_UPDATED || liveState == LiveState.FETCHED_AFTER_LIVE_UPDATED;
                }
                if (!updated) {
                    return;
                }
                APAProviderShape0S0000000 provider = ((FunnelLoggerFactory) ServiceLocator2.getInstance(1, 33479, this.serviceProvider)).provider;
                // For example, FETCHED_AFTER_LIVE_UPDATED is not an added state, so it reaches
                // this branch with fetched true and is logged to the live-updated funnel with the
                // label "fetch".
                funnelHolder = new FunnelLoggerHolder2(provider, AnalyticsEvent7.LIVE_UPDATED_FUNNEL);
            }
            // The funnel instance is keyed by the story id's hashCode, so the same story always
            // maps to the same key.
            funnelHolder.funnelLogger.markPoint(funnelHolder.funnel, storyId.hashCode(), "seen", fetched ? "fetch" : "live");
            funnelHolder.funnelLogger.endFunnel(funnelHolder.funnel);
            LiveStateStore liveStateStore6 = (LiveStateStore) ServiceLocator2.getInstance(0, 17027, this.serviceProvider);
            // The state is looked up again and marked seen only if it is still present. Later
            // calls then stop at the seen check.
            synchronized (liveStateStore6) {
                LiveState liveState = (LiveState) liveStateStore6.states.get(storyId);
                if (liveState != null) {
                    liveState.markSeen();
                }
            }
        }
    }

    public LiveSeenStoryLogger(InjectorContext injectorContext) {
        this.serviceProvider = new ScopedProvider2(2, injectorContext);
    }
}
