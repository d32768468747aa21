/*
 * Extends the story binding callbacks so that, after the superclass handling, the story key of the
 * bound or unbound GraphQL story is read, but only while a FeedStoryGate reports isEnabled.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class FeedStoryUpdater extends StoryBindingListener {
    /**
     * Built from the injector context in the constructor; both callbacks resolve the gate through
     * it on every call rather than once.
     */
    public ScopedProvider2 injector;

    public FeedStoryUpdater(InjectorContext injectorContext) {
      this.injector = new ScopedProvider2(1, injectorContext);
    }

    @Override
    public final void onStoryBound(ViewabilityResult viewabilityResult, FeedStoryMutator feedStoryMutator) {
        super.onStoryBound(viewabilityResult, feedStoryMutator);
        if (((FeedStoryGate) ServiceLocator2.getInstance(0, 16501, this.injector)).isEnabled()) {
            // Assumes the result's request is a ViewabilityRequest, since any other type throws
            // ClassCastException here; a null story skips the key read.
            GraphQLStory graphQLStory = ((ViewabilityRequest) viewabilityResult.request).story;
            if (graphQLStory != null) {
                graphQLStory.getStoryKey();
            }
        }
    }

    @Override
    public final void onStoryUnbound(ViewabilityResult viewabilityResult, FeedStoryMutator feedStoryMutator) {
        super.onStoryUnbound(viewabilityResult, feedStoryMutator);
        if (((FeedStoryGate) ServiceLocator2.getInstance(0, 16501, this.injector)).isEnabled()) {
            GraphQLStory graphQLStory = ((ViewabilityRequest) viewabilityResult.request).story;
            if (graphQLStory != null) {
                graphQLStory.getStoryKey();
            }
        }
    }
}
