/*
 * Feed unit tracer that notifies FeedStoryTracker once for each added unit that is a GraphQLStory.
 * For every unit, it returns the given unit info unchanged.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

public final class StoryFeedUnitListener implements FeedUnitTracer {
    public static volatile StoryFeedUnitListener instance;
    public ScopedProvider2 injector;

    public StoryFeedUnitListener(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }

    @Override
    public final FeedUnitInfo onFeedUnitAdded(FeedUnitInfo feedUnitInfo, FeedUnit feedUnit) {
        // Feed units of any other type are not counted.
        if (feedUnit instanceof GraphQLStory) {
            ((FeedStoryTracker) ServiceLocator2.getInstance(0, 8969, this.injector)).onStoryAdded();
        }
        return feedUnitInfo;
    }
}
