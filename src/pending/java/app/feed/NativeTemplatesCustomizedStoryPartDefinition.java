/*
 * Plugs the customized-story component into a feed part. isSupported asks NativeTemplatesFactory
 * whether the story's unwrapped value can be rendered. createStoryRef keys the story by that
 * value's cache id. Both createComponent overloads build the component with the props, the factory
 * and the logging controller. Both prepare overloads defer to the superclass inside a tracing
 * section, and every entry point casts its state to StoryHolder and expects a
 * GraphQLCustomizedStory story.
 */
package app.feed;

import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLCustomizedStory;
import com.facebook.graphservice.modelutil.GSTModelShapeImpl;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.ComponentTree;

import java.util.BitSet;

public final class NativeTemplatesCustomizedStoryPartDefinition extends PartDefinition {
    public static SingletonHolder instance;
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.nativetemplates.NativeTemplatesCustomizedStoryPartDefinition";

    public final NativeTemplatesFactory factory;

    public NativeTemplatesCustomizedStoryPartDefinition(InjectorContext injector, Context context) {
        super(context);
        // The factory is resolved once here and shared by every component this definition builds.
        this.factory = NativeTemplatesFactory.get(injector);
    }

    private BaseComponent buildComponent(ComponentContext2 c, StoryHolder props, NotifBinder loggingController) {
        // Each prop assignment below is followed by setting its bit: mProps is 2, mFactory is 1
        // and mLoggingController is 0. checkArgs is then given 3 as the count.
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(272);
        // The component is created with the context's Context so that it can build its own scoped
        // provider.
        ComponentBuilderCBuilderShape4_0S0400000.A4L(builder, c, new NativeTemplatesCustomizedStoryComponent(c.context));
        ((NativeTemplatesCustomizedStoryComponent) builder.A03).mProps = props;
        ((BitSet) builder.A00).set(2);
        NativeTemplatesFactory templatesFactory = this.factory;
        ((NativeTemplatesCustomizedStoryComponent) builder.A03).mFactory = templatesFactory;
        ((BitSet) builder.A00).set(1);
        ((NativeTemplatesCustomizedStoryComponent) builder.A03).mLoggingController = loggingController;
        ((BitSet) builder.A00).set(0);
        // All three props must have been set
        ComponentArgsChecker.checkArgs(3, (BitSet) builder.A00, (String[]) builder.A01);
        return (NativeTemplatesCustomizedStoryComponent) builder.A03;
    }


    @Override
    public ActorFeedUnit createStoryRef(Object props) {
        StoryHolder storyProps = (StoryHolder) props;
        String cacheId = GSTModelShapeImpl.getCacheId((ModelValue) StoryValueUtils.unwrap(((GraphQLCustomizedStory) storyProps.story).getValue()));
        return new StoryRefImpl(cacheId);
    }

    @Override
    public Object prepare(PrepareRequest prepareRequest, Object state, ComponentInput input) {
        StoryHolder props = (StoryHolder) state;
        // The input must be a NotifBinder, or the cast fails.
        NotifBinder loggingController = (NotifBinder) input;
        Tracer.beginSection(
                "NativeTemplatesCustomizedStoryPartDefinition.prepare");
        // endSection in finally keeps the tracing section closed even when super.prepare throws.
        try {
            return super.prepare(prepareRequest, props, loggingController);
        } finally {
            Tracer.endSection();
        }
    }

    @Override
    public boolean isSupported(Object state) {
        StoryHolder props = (StoryHolder) state;
        return NativeTemplatesFactory.supports(StoryValueUtils.unwrap(((GraphQLCustomizedStory) props.story).getValue()));
    }

    @Override
    public BaseComponent createComponent(ComponentContext2 c, Object props, NotifBinder loggingController) {
        return buildComponent(c, (StoryHolder) props, loggingController);
    }

    @Override
    public BaseComponent createComponent(ComponentContext2 c, Object state, ComponentInput input) {
        // Same as the overload above, after casting input to NotifBinder.
        return buildComponent(c, (StoryHolder) state, (NotifBinder) input);
    }

    @Override
    public ComponentTree prepare(PrepareRequest prepareRequest, Object state, NotifBinder loggingController) {
        StoryHolder props = (StoryHolder) state;
        Tracer.beginSection(
                "NativeTemplatesCustomizedStoryPartDefinition.prepare");
        // Mirrors the other prepare overload, but returns the ComponentTree and takes the logging
        // controller already typed.
        try {
            return super.prepare(prepareRequest, props, loggingController);
        } finally {
            Tracer.endSection();
        }
    }
}
