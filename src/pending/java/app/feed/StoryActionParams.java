/*
 * Immutable bundle of a story and seven collaborators for story actions. Each field is assigned
 * once in the constructor, and the class adds no behaviour of its own.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryActionParams implements ActionListener {
    public final EventBus6 actionHandler;
    public final HideStoryResultCache viewModel;
    public final ActionDispatcher3 config;
    public final NegativeFeedbackLogger mutator;
    public final FetchStateTracker publisher;
    public final GraphQLStory story;
    public final LazyProvider2 primaryTracker;
    public final LazyProvider2 secondaryTracker;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature rather than the fields.
     */
    public StoryActionParams(GraphQLStory story2, LazyProvider2 primaryTracker2, EventBus6 actionHandler2, ActionDispatcher3 config2, HideStoryResultCache viewModel2, FetchStateTracker publisher2, NegativeFeedbackLogger mutator2, LazyProvider2 secondaryTracker2) {
        this.story = story2;
        this.primaryTracker = primaryTracker2;
        this.actionHandler = actionHandler2;
        this.config = config2;
        this.viewModel = viewModel2;
        this.publisher = publisher2;
        this.mutator = mutator2;
        this.secondaryTracker = secondaryTracker2;
    }
}
