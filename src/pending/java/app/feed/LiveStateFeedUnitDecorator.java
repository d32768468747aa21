package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class LiveStateFeedUnitDecorator implements FeedUnitTracer {
    /**
     * Shared instance slot. It is not assigned in this class.
     */
    public static volatile LiveStateFeedUnitDecorator instance;
    public ScopedProvider2 serviceProvider;

    @Override
    public final TraceInfoBuilder decorate(TraceInfoBuilder builder, FeedUnit feedUnit) {
        if (feedUnit instanceof GraphQLStory) {
            String storyId = ((GraphQLStory) feedUnit).getStoryId();
            LiveStateStore liveStateStore = (LiveStateStore) ServiceLocator2.getInstance(0, 17027, this.serviceProvider);
            Number liveStateOrdinal;
            // Only the ordinal is taken out of the store while it is locked. The builder work
            // happens after the lock is released.
            synchronized (liveStateStore) {
                LiveState liveState = (LiveState) liveStateStore.states.get(storyId);
                if (liveState == null) {
                    liveStateOrdinal = null;
                } else {
                    // The value is the enum's declaration position, so reordering LiveState
                    // changes the numbers written.
                    liveStateOrdinal = liveState.ordinal();
                }
            }
            if (liveStateOrdinal != null) {
                // Works on a copy, so the caller's builder is never changed by this method.
                TraceInfoBuilder copy = TraceInfoUtils.copy(builder);
                copy.putInt("live_state", liveStateOrdinal.intValue());
                return copy;
            }
        }
        // Non-story units and stories without a state fall through to here.
        return builder;
    }

    public LiveStateFeedUnitDecorator(InjectorContext injectorContext) {
        this.serviceProvider = new ScopedProvider2(1, injectorContext);
    }
}
