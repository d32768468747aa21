package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Lasso video recommendations (binding 41077). PREF_KEY keeps the id of the story recommended last;
 * slot 0 of scope is the shared preferences.
 */
public class LassoRecommendationUtils {
    public static final PrefKey2 PREF_KEY = new PrefKey2("/lasso/recommendation/story_id");
    public final ScopedProvider2 scope;

    public LassoRecommendationUtils(InjectorContext injector) {
        this.scope = new ScopedProvider2(1, injector);
    }

    /** A valid story that carries a recommended-video link. */
    public boolean isRecommendable(GraphQLStory story) {
        return FeedStoryPolicy.isStoryValid(story, false)
                && ActionLinkComponent.findLink(StoryHolder.of(story), LassoVideoRecommendedStoryActionLinkComponent.LINK) != null;
    }
}
