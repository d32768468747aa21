/*
 * Decides whether a story holder qualifies by asking a story policy and then a toggle config, both
 * fetched on demand from a scoped injector created in the constructor. One shared instance is
 * handed out through getInstance, which keeps it in a static SingletonHolder guarded by the class
 * lock.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class ScopedControllerProvider {
    public static SingletonHolder instanceHolder;
    public ScopedProvider2 injector;

    public ScopedControllerProvider(InjectorContext injector) {
        this.injector = new ScopedProvider2(2, injector);
    }

    public final boolean isEligible(StoryHolder storyHolder) {
        // Checks run in order and stop at the first false: a null holder or unit returns false
        // before any service lookup, and the toggle config is read only after the policy accepts
        // the story. The unit is cast to GraphQLStory, so a non-story unit throws
        // ClassCastException.
        return storyHolder != null && storyHolder.unit != null && ((FeedStoryPolicy) ServiceLocator2.getService(0, 25803, this.injector)).isEligibleStory((GraphQLStory) storyHolder.unit) && ((FeedToggleConfig) ServiceLocator2.getService(1, 25076, this.injector)).isEnabled();
    }

    public static final ScopedControllerProvider getInstance(InjectorContext injector) {
        ScopedControllerProvider scopedControllerProvider;
        Class cls = ScopedControllerProvider.class;
        // The class lock serializes wrap, needsInit and release, so two threads cannot both
        // construct an instance.
        synchronized (cls) {
            instanceHolder = SingletonHolder.wrap(instanceHolder);
            try {
                if (instanceHolder.needsInit(injector)) {
                    InjectorContext injectorContext = (InjectorContext) instanceHolder.get();
                    instanceHolder.A00 = new ScopedControllerProvider(injectorContext);
                }
                scopedControllerProvider = (ScopedControllerProvider) instanceHolder.A00;
            } finally {
                // Release sits in finally, so the holder is released even when construction
                // throws.
                instanceHolder.release();
            }
        }
        return scopedControllerProvider;
    }
}
