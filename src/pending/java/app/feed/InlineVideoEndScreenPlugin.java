/*
 * Describes the inline end-screen plugin. getInstance hands out one shared instance per injector
 * scope, and canShow defers to a VideoPluginGate. createComponent builds an absolutely positioned
 * InlineVideoEndScreenComponent unless eligibility or playback-state gating rules it out.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class InlineVideoEndScreenPlugin implements AdBreakDescriptor {
    public static SingletonHolder instancePool;

    public ScopedProvider2 provider;

    /**
     * Follows the same holder protocol as the other descriptors. Under the class lock it creates
     * an instance only when shouldCreate allows it, then reads A00 and releases the holder. On
     * failure it releases before rethrowing.
     */
    public static final InlineVideoEndScreenPlugin getInstance(InjectorContext injector) {
        synchronized (InlineVideoEndScreenPlugin.class) {
            instancePool = SingletonHolder.ensureHolder(instancePool);
            SingletonHolder releaseAndGet;
            InlineVideoEndScreenPlugin inlineEndScreenPlugin;
            try {
                if (instancePool.shouldCreate(injector)) {
                    InjectorContext context = (InjectorContext) instancePool.acquire();
                    instancePool.A00 = new InlineVideoEndScreenPlugin(context);
                }
                releaseAndGet = instancePool;
                inlineEndScreenPlugin =
                        (InlineVideoEndScreenPlugin) releaseAndGet.A00;
            } catch (Throwable th) {
                instancePool.release();
                throw th;
            }
            releaseAndGet.release();
            return inlineEndScreenPlugin;
        }
    }

    public InlineVideoEndScreenPlugin(InjectorContext injector) {
        provider =
            new ScopedProvider2(2, injector);
    }

    @Override
    public final Integer getComponentType() {
        return Constants.PLUGIN_TYPE;
    }

    @Override
    public final Component createComponent(
            ComponentContext2 componentContext,
            RichVideoPlayerParams richVideoPlayerParams,
            PlayerActionSet eventBusProvider,
            PlayerStateResolver eventDispatcher,
            VideoPlayerApi videoPlayerApiProvider,
            PlaybackState2 playerState,
            PlayerOrigin pluginConfig,
            PlayerType playbackOrigin,
            ComponentEvent dismissEvent) {

        // Flags come from provider index 0 here, while canShow uses index 1 for the gate.
        FeatureFlags10 featureFlags =
                (FeatureFlags10) ServiceLocator2.getService(0, 16534, provider);
        // Both flags must be on for the UNPREPARED skip to apply.
        boolean skipUnprepared =
                featureFlags.playbackGatingEnabled && featureFlags.endScreenSkipUnprepared;
        // && binds tighter than ||, so this reads as (skipUnprepared && UNPREPARED) || !eligible.
        // An ineligible video therefore gets no component whatever the flags say.
        if (skipUnprepared &&
                playerState == PlaybackState2.UNPREPARED ||
                !EndScreenEligibility.isEligible(richVideoPlayerParams)) {
            // Example: with the flags off, an eligible video gets a component. With both flags on,
            // playerState UNPREPARED returns null, and so does any ineligible video.
            return null;
        }
        ComponentBuilderCBuilderShape3_0S0400000 builder =
                new ComponentBuilderCBuilderShape3_0S0400000(608);
        // Props map to bits as follows: eventBusProvider 0, videoPlayerApiProvider (stored as
        // subtitleController) 1, pluginConfig 2, playbackOrigin 3, and richVideoPlayerParams
        // (stored as videoContext) 4.
        ComponentBuilderCBuilderShape3_0S0400000.A9p(
                builder,
                componentContext,
                new InlineVideoEndScreenComponent(componentContext.context));
        ((InlineVideoEndScreenComponent) builder.A03).subtitleController = videoPlayerApiProvider;
        ((BitSet) builder.A00).set(1);
        ((InlineVideoEndScreenComponent) builder.A03).pluginConfig = pluginConfig;
        ((BitSet) builder.A00).set(2);
        ((InlineVideoEndScreenComponent) builder.A03).playbackOrigin = playbackOrigin;
        ((BitSet) builder.A00).set(3);
        ((InlineVideoEndScreenComponent) builder.A03).eventBusProvider = eventBusProvider;
        ((BitSet) builder.A00).set(0);
        ((InlineVideoEndScreenComponent) builder.A03).videoContext = richVideoPlayerParams;
        ((BitSet) builder.A00).set(4);
        builder.A1t(PositionType.ABSOLUTE);
        // Runs after all five assignments, so every required bit is already set. Removing an
        // assignment leaves its bit clear for this check.
        ComponentUtils2.validateRequired(5, (BitSet) builder.A00, (String[]) builder.A01);
        return (InlineVideoEndScreenComponent) builder.A03;
    }

    @Override
    public final Class getPluginViewClass() {
        return EndScreenController.class;
    }

    @Override
    public final boolean canShow(
            RichVideoPlayerParams vpp,
            AdOverlayRef adOverlayRef,
            PlayerOrigin origin,
            PlayerType type) {
        // Shows exactly when the gate does not report this combination of params, origin and type
        // as blocked.
        return !((VideoPluginGate)
                ServiceLocator2.getService(1, 33799, provider)).isBlocked(vpp, origin, type);
    }

    @Override
    public final String getName() {
        return "InlineVideoEndScreenPluginDescriptor";
    }
}
