/*
 * Holds one application-wide store whose only state is a feature flag that starts true, plus a
 * static helper that attaches feedback to a StoryHolder. getInstance uses double-checked locking
 * on the volatile field, and InitGuard.enter decides whether this thread creates the instance,
 * with release running in finally.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class FeedbackStateStore {
    public static volatile FeedbackStateStore instance;
    public boolean mFeatureEnabled;

    public FeedbackStateStore() {
        this.mFeatureEnabled = true;
    }

    /**
     * Returns null for null feedback; otherwise it updates the given holder through withFeedback,
     * or builds a new holder from the feedback when none is passed.
     */
    public static StoryHolder wrapFeedback(GraphQLFeedback feedback, StoryHolder storyHolder) {
        if (feedback == null) {
            return null;
        }
        if (storyHolder != null) {
            return storyHolder.withFeedback(feedback);
        }
        return StoryHolder.fromFeedback(feedback);
    }

    public static final FeedbackStateStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (FeedbackStateStore.class) {
                InitGuard q = InitGuard.enter(instance, injectorContext);
                if (q != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new FeedbackStateStore();
                    } finally {
                        q.release();
                    }
                }
            }
        }
        return instance;
    }
}
