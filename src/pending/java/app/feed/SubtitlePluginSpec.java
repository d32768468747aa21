/*
 * Describes the subtitle plugin. canHandle accepts params only when they support subtitles, and
 * createComponent builds a SubtitlePluginComponent with its five required props. getInstance keeps
 * one instance per injector scope through SingletonHolder, creating it under the class lock on
 * first use.
 */
package app.feed;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderShape;

import java.util.BitSet;

@ContextScoped
public final class SubtitlePluginSpec implements ComponentDescriptor {

    /**
     * Shared holder for the scoped instance; getInstance touches it only while holding the class
     * lock.
     */
    public static SingletonHolder scopedInstance;

    public static final SubtitlePluginSpec getInstance(InjectorContext injector) {

        SubtitlePluginSpec subtitlePluginSpec;

        synchronized (SubtitlePluginSpec.class) {

            scopedInstance = SingletonHolder.obtain(scopedInstance);

            try {
                // A new spec is created only when the holder reports that this injector's scope
                // has none yet; otherwise the cached one is returned.
                if (scopedInstance.shouldCreate(injector)) {
                    scopedInstance.enterScope();
                    scopedInstance.A00 = new SubtitlePluginSpec();
                }
                subtitlePluginSpec = (SubtitlePluginSpec) scopedInstance.A00;
            }
            finally {
                // exitScope runs in finally, so the holder leaves the scope even if construction
                // throws.
                scopedInstance.exitScope();
            }

            return subtitlePluginSpec;
        }
    }

    @Override
    public final Component createComponent(ComponentContext2 c, RichVideoPlayerParams rVPP, PlayerActionSet eventBusHolder, ComponentLayout3 playbackStatusProvider, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState, PlayerOrigin playerOrigin, PlayerType playerType, EventHandler eventHandler) {
        // The new component is attached to the builder, whose requiredProps BitSet records which
        // props have been assigned.
        ComponentBuilderShape builder = new ComponentBuilderShape(138);

        ComponentBuilderShape.initBuilder(builder, c, new SubtitlePluginComponent(c.androidContext));
        BitSet bitSet = (BitSet) builder.requiredProps;
        SubtitlePluginComponent subtitlePluginComponent = (SubtitlePluginComponent) builder.component;

        subtitlePluginComponent.eventBusHolder = eventBusHolder;
        // Each prop assignment sets its own bit: 0 eventBusHolder, 1 props, 2 loadingState, 3
        // pluginParams, 4 playbackStatusProvider.
        bitSet.set(0);
        subtitlePluginComponent.pluginParams = rVPP;
        bitSet.set(3);
        builder.positionType(PositionType.ABSOLUTE);
        subtitlePluginComponent.props = playerOrigin;
        bitSet.set(1);
        subtitlePluginComponent.loadingState = playerType;
        bitSet.set(2);
        subtitlePluginComponent.playbackStatusProvider = playbackStatusProvider;
        bitSet.set(4);
        // Fails if any of the five required props was left unset.
        ComponentUtils2.checkArgs(5, bitSet, (String[]) builder.requiredPropNames);

        return (Component)subtitlePluginComponent;
    }

    @Override
    public final Integer getScope() {
        return Constants.CONTEXT_SCOPE;
    }

    @Override
    public final Class getDescriptorClass() {
        return null;
    }

    @Override
    public final String getDescriptorName() {
        return "SubtitlePluginDescriptor";
    }

    @Override
    public final boolean canHandle(RichVideoPlayerParams rVPP, LayoutContext layoutContext, PlayerOrigin playerOrigin, PlayerType playerType) {
        boolean canHandle;

        // Null params are rejected before MediaUtils.supportsSubtitles is called.
        if (rVPP == null) {
            canHandle = false;
        }
        else {
            canHandle = MediaUtils.supportsSubtitles(rVPP);
        }
        return canHandle;
    }


}
