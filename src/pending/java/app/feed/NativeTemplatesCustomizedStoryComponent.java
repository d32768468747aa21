/*
 * Shows a story through a component that NativeTemplatesFactory builds from the unwrapped value of
 * a GraphQLCustomizedStory. That component is wrapped in an outer component carrying one event
 * handler. When the handler fires, onEvent reads the story id from the same value and stores it in
 * RecentStringCache. The three props are set by whoever builds this component, and the cache is
 * reached through scopedProvider, which the constructor creates from the context's injector.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLCustomizedStory;
import com.facebook.graphservice.modelutil.GSTModelShapeImpl;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;

public final class NativeTemplatesCustomizedStoryComponent extends BaseComponent {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public NotifBinder mLoggingController;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder mProps;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public NativeTemplatesFactory mFactory;

    public NativeTemplatesCustomizedStoryComponent(Context context) {
        super("NativeTemplatesCustomizedStoryComponent");
        InjectorContext scopedContextFromContext = ServiceLocator2.get(context);
        this.scopedProvider = new ScopedProvider2(1, scopedContextFromContext);
    }


    @Override
    public BaseComponent render(ComponentContext2 c) {
        StoryHolder storyHolder = this.mProps;
        NativeTemplatesFactory factory = this.mFactory;
        NotifBinder loggingController = this.mLoggingController;
        // mProps.story must be a GraphQLCustomizedStory and mLoggingController must also be a
        // PlaybackListener4, or the casts throw.
        BaseComponent component = factory.createComponent(
                "NativeTemplatesCustomizedStoryComponentSpec",
                StoryValueUtils.unwrap(((GraphQLCustomizedStory) storyHolder.story).getValue()),
                (PlaybackListener4) loggingController,
                storyHolder,
                c);
        ComponentBuilderCBuilderShape0_0S0200000 builder = ComponentFactory.create(c);
        builder.ACj(component);
        // This id must match the first case in onEvent.
        builder.A1U(
                ComponentEventDispatcher.newEventHandler(NativeTemplatesCustomizedStoryComponent.class, c,
                        645237912,
                        new Object[]{c}));
        return builder.ACZ();
    }

    @Override
    public Object onEvent(ComponentEvent event, Object result) {
        switch (event.id) {
            case 645237912:
                // Handler registered in render(): records the story id in the recent cache
                StoryHolder storyHolder =
                        ((NativeTemplatesCustomizedStoryComponent) event.target)
                                .mProps;
                RecentStringCache recentStringCache =
                        (RecentStringCache) ServiceLocator2.getInstance(0, 34430, scopedProvider);

                Object obj = StoryValueUtils.unwrap(((GraphQLCustomizedStory) storyHolder.story).getValue());
                // A missing value or story id ends the event without touching the cache.
                if (obj == null) {
                    return null;
                }
                String storyId = GSTModelShapeImpl.getStoryId((ModelValue) obj);
                if (storyId == null) {
                    return null;
                }

                recentStringCache.put(storyId);
                return null;
            // This recognized id goes to the shared dispatcher; unknown ids return null.
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) event.args[0], (ComponentEvent2) result);
                return null;
        }
        return null;
    }

    /**
     * Assigned only in the constructor; onEvent uses it to resolve the cache.
     */
    public ScopedProvider2 scopedProvider;
}
