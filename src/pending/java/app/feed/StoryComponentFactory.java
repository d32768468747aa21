/*
 * Builds a story component from a fixed StoryComponentConfig on each buildLayout call. Each of the
 * five props is copied onto the builder and its bit is set in requiredProps. validate is then
 * called with the count 5, the bitset and the prop names before the component is returned.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class StoryComponentFactory implements ComponentFactory8 {

    public final StoryComponentConfig config;

    public StoryComponentFactory(StoryComponentConfig config) {
        this.config = config;
    }

    @Override
    public final FeedComponent buildLayout(ComponentContext3 context, ComponentEvent event) {
        StoryComponentBuilder builder = new StoryComponentBuilder();
        StoryComponentBuilder.init(builder, context, new LayoutBuilderArgs(context.scope));
        StoryTheme theme = config.theme;
        builder.component.theme = theme;
        // Bit indices follow the builder's prop slots, not the order of assignment: ads delegate
        // 0, theme 1, view state 2, actions 3, feedback 4.
        builder.requiredProps.set(1);
        FeedAdsDelegate feedAdsDelegate = config.feedAdsDelegate;
        builder.component.feedAdsDelegate = feedAdsDelegate;
        builder.requiredProps.set(0);
        builder.setEventHandler(event);
        ComponentActions componentActions = config.componentActions;
        // componentActions and feedbackDependencies must be non-null or checkNotNull throws
        // NullPointerException; theme, ads delegate and view state are copied even when null.
        Preconditions.checkNotNull(componentActions);
        builder.component.componentActions = componentActions;
        builder.requiredProps.set(3);
        StoryViewState viewState = config.viewState;
        builder.component.viewState = viewState;
        builder.requiredProps.set(2);
        FeedbackDependencies feedbackDependencies = config.feedbackDependencies;
        Preconditions.checkNotNull(feedbackDependencies);
        builder.component.feedbackDependencies = feedbackDependencies;
        builder.requiredProps.set(4);
        ComponentBuilder2.validate(5, builder.requiredProps, builder.propNames);
        return builder.component;
    }
}
