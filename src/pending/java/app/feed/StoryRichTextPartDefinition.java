/*
 * Feed part definition that renders a story's rich text as a row, shared as one instance per
 * injector scope. getInstance creates the instance lazily inside a class-wide lock through a
 * singleton holder that is released on both success and failure. shouldRender gates the part on
 * the story not being hidden and a scoped controller finding it eligible. Both component entry
 * points build the same component: a rich-text wrapper, dimmed when the menu presenter accepts the
 * story, placed in a feed row and optionally rebuilt by a special rich-text factory.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderShape4;

import java.util.BitSet;

public final class StoryRichTextPartDefinition extends PartDefinition {
    public static SingletonHolder sRichTextPool;
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.text.StoryRichTextComponentPartDefinition";
    public ScopedProvider2 dependencies;

    @Override
    public final ModelKey getModelKey(Object obj) {
        // The model key is derived from the story holder alone, so two holders yielding the same
        // key share cached state.
        return StoryKeyFactory.create((StoryHolder) obj);
    }

    public static final StoryRichTextPartDefinition getInstance(InjectorContext injectorLike) {
        // The class lock keeps concurrent callers from each creating an instance for the same
        // scope.
        synchronized (StoryRichTextPartDefinition.class) {
            SingletonHolder holder = sRichTextPool = SingletonHolder.get(sRichTextPool);
            SingletonHolder singletonHolder;
            StoryRichTextPartDefinition storyRichTextPartDefinition;
            try {
                // Creation happens only when the holder reports no value for this injector, and
                // the new instance is built with the holder's own injector and its app context.
                if (holder.isEmpty(injectorLike)) {
                    InjectorContext injectorLike2 = (InjectorContext) sRichTextPool.getValue();
                    sRichTextPool.A00 = new StoryRichTextPartDefinition(injectorLike2, AppContextProvider.get(injectorLike2));
                }
                singletonHolder = sRichTextPool;
                storyRichTextPartDefinition = (StoryRichTextPartDefinition) singletonHolder.A00;
            } catch (Throwable th) {
                sRichTextPool.release();
                throw th;
            }
            singletonHolder.release();
            return storyRichTextPartDefinition;
        }
    }

    public StoryRichTextPartDefinition(InjectorContext injectorLike, Context context) {
        super(context);
        this.dependencies = new ScopedProvider2(6, injectorLike);
    }

    @Override
    public final boolean shouldRender(Object obj) {
        return isEligible((StoryHolder) obj);
    }

    public final boolean isEligible(StoryHolder storyProps) {
        // Both checks must pass: the story model must not be hidden by the type checker and the
        // scoped controller must accept the holder.
        return !((StoryTypeChecker) ServiceLocator2.getService(1, 33033, this.dependencies)).isHidden((GraphQLStory) storyProps.model) && ((ScopedControllerProvider) ServiceLocator2.getService(0, 34177, this.dependencies)).isEligible(storyProps);
    }

    private final Component createRichTextComponent(ComponentContext2 c, StoryHolder feedProps, StoryProps props) {
        ComponentBuilderShape4 builder = new ComponentBuilderShape4(138);
        // The story and props are set on the wrapper and their required-prop bits 1 and 0 marked,
        // so the builder's required-prop validation passes.
        ComponentBuilderShape4.initWrapperBuilder(builder, c, new StoryRichTextWrapperComponent());
        ((StoryRichTextWrapperComponent) builder.component).story = feedProps;
        ((BitSet) builder.requiredProps).set(1);
        ((StoryRichTextWrapperComponent) builder.component).props = props;
        ((BitSet) builder.requiredProps).set(0);
        // A story accepted by the menu presenter is drawn at 40 percent opacity.
        if (((StoryMenuPresenter) ServiceLocator2.getService(5, 34263, this.dependencies)).isEligibleForMenu((GraphQLStory) feedProps.model)) {
            builder.setAlpha(0.4f);
        }
        Component resultComponent = builder.build();
        // The wrapper is placed in a feed row with a fixed style; props must also be a
        // RowEnvironment here, and the row is not built yet so the special path can use it.
        ComponentUtils rowBuilder = FeedStoryRowFactory.create((FeedStoryRowFactory) ServiceLocator2.getService(2, 34171, this.dependencies), c, (RowEnvironment) props, new StoryStyle(null, ButtonStyles.style0x0Spacing0x12), resultComponent, false);
        // When the layout policy accepts the story for the publisher's attachment type, the
        // rich-text factory builds the result from the unbuilt row instead of building it
        // directly.
        if (((StoryLayoutPolicy) ServiceLocator2.getService(4, 41432, this.dependencies)).shouldUseSpecial(feedProps, ((FeedSourceData) props).getPublisher().getAttachmentType())) {
            return ((RichTextFactory) ServiceLocator2.getService(3, 41431, this.dependencies)).create(c, (FeedSourceData) props, feedProps, rowBuilder, false);
        }
        return rowBuilder.build();
    }

    @Override
    public final Component getChildComponent(ComponentContext2 c, Object model, ComponentSource childrenProvider) {
        return createRichTextComponent(c, (StoryHolder) model, (StoryProps) childrenProvider);
    }

    @Override
    public final Component getComponent(ComponentContext2 c, Object model, NotifBinder props) {
        return createRichTextComponent(c, (StoryHolder) model, (StoryProps) props);
    }
}
