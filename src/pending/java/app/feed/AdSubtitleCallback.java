/*
 * Immutable bundle of an ad story, feed services and the component event, handed to the
 * political-ad subtitle controller when dispatchEvent starts it. Every field is final and set once
 * by the constructor.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class AdSubtitleCallback implements ActionListener {
    /**
     * Parameters map by position: adStory becomes story and componentEvent becomes
     * componentContext. The two LazyProvider2 arguments go to styleHelper and then layoutHelper.
     */
    public AdSubtitleCallback(GraphQLStory adStory, LazyProvider2 styleHelper, EventBus6 tracker, ActionDispatcher3 navigator, HideStoryResultCache eventBus, FetchStateTracker loggerHelper, NegativeFeedbackLogger mutationRunner, LazyProvider2 layoutHelper, ComponentEvent componentEvent) {
        this.story = adStory;
        this.styleHelper = styleHelper;
        this.tracker = tracker;
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.loggerHelper = loggerHelper;
        this.mutationRunner = mutationRunner;
        this.layoutHelper = layoutHelper;
        this.componentContext = componentEvent;
    }

    public final GraphQLStory story;
    public final ActionDispatcher3 navigator;
    public final LazyProvider2 styleHelper;
    public final ComponentEvent componentContext;
    public final EventBus6 tracker;
    public final HideStoryResultCache eventBus;
    public final FetchStateTracker loggerHelper;
    public final NegativeFeedbackLogger mutationRunner;
    public final LazyProvider2 layoutHelper;
}
