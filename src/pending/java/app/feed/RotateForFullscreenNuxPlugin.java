/*
 * Describes the rotate-for-fullscreen plugin. getInstance provides one shared instance per
 * injector scope, and canShow checks eligibility through RotateNuxEligibility. createComponent
 * returns an absolutely positioned RotateForFullscreenNuxComponent unless playback gating
 * withholds it.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class RotateForFullscreenNuxPlugin implements AdBreakDescriptor {
    public static SingletonHolder instancePool;

    public ScopedProvider2 provider;

    /**
     * Under the class lock it creates an instance only when the holder's shouldCreate allows it,
     * and reads A00 before release. If anything fails, it releases before rethrowing.
     */
    public static final RotateForFullscreenNuxPlugin getInstance(InjectorContext injector) {
        synchronized (RotateForFullscreenNuxPlugin.class) {
            instancePool = SingletonHolder.ensureHolder(instancePool);
            SingletonHolder releaseAndGet;
            RotateForFullscreenNuxPlugin rotateForFullscreenNuxPlugin;
            try {
                if (instancePool.shouldCreate(injector)) {
                    InjectorContext context = (InjectorContext) instancePool.acquire();
                    instancePool.A00 = new RotateForFullscreenNuxPlugin(context);
                }
                releaseAndGet = instancePool;
                rotateForFullscreenNuxPlugin =
                        (RotateForFullscreenNuxPlugin) releaseAndGet.A00;
            } catch (Throwable th) {
                instancePool.release();
                throw th;
            }
            releaseAndGet.release();
            return rotateForFullscreenNuxPlugin;
        }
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

        // Flags are fetched with provider index 1 here, whereas the end-screen plugin uses index
        // 0.
        FeatureFlags10 featureFlags =
                (FeatureFlags10) ServiceLocator2.getService(1, 16534, provider);
        // Only shown while playing when both flags are on
        boolean playingOnly =
                featureFlags.playbackGatingEnabled && featureFlags.rotateNuxPlayingOnly;
        // With both flags on, any state other than PLAYING returns null. With either flag off,
        // playerState is ignored.
        if (playingOnly && playerState != PlaybackState2.PLAYING) {
            return null;
        }
        ComponentBuilderCBuilderShape3_0S0400000 builder =
                new ComponentBuilderCBuilderShape3_0S0400000(609);
        // In this builder the component sits in A00 and the bit set in A03, the reverse of the
        // other two plugin builders, so code copied between them must swap the two.
        ComponentBuilderCBuilderShape3_0S0400000.A9q(
                builder,
                componentContext,
                new RotateForFullscreenNuxComponent(componentContext.context));
        ((RotateForFullscreenNuxComponent) builder.A00).pluginConfig = pluginConfig;
        ((BitSet) builder.A03).set(1);
        ((RotateForFullscreenNuxComponent) builder.A00).playbackOrigin = playbackOrigin;
        ((BitSet) builder.A03).set(2);
        ((RotateForFullscreenNuxComponent) builder.A00).eventBusProvider = eventBusProvider;
        ((BitSet) builder.A03).set(0);
        ((RotateForFullscreenNuxComponent) builder.A00).eventDispatcher = eventDispatcher;
        ((BitSet) builder.A03).set(4);
        ((RotateForFullscreenNuxComponent) builder.A00).videoContext = richVideoPlayerParams;
        ((BitSet) builder.A03).set(3);
        builder.A1t(PositionType.ABSOLUTE);
        // Bits are eventBusProvider 0, pluginConfig 1, playbackOrigin 2, richVideoPlayerParams (as
        // videoContext) 3 and eventDispatcher 4. This check must follow all five assignments.
        ComponentUtils2.validateRequired(5, (BitSet) builder.A03, (String[]) builder.A01);
        return (RotateForFullscreenNuxComponent) builder.A00;
    }

    public RotateForFullscreenNuxPlugin(InjectorContext injector) {
        provider =
            new ScopedProvider2(2, injector);
    }

    @Override
    public final Class getPluginViewClass() {
        return BadgeTypeC.class;
    }

    @Override
    public final boolean canShow(
            RichVideoPlayerParams vpp,
            AdOverlayRef adOverlayRef,
            PlayerOrigin origin,
            PlayerType type) {
        // Depends only on the params; origin, type and adOverlayRef are not consulted.
        return RotateNuxEligibility.isEligible(vpp);
    }

    @Override
    public final String getName() {
        return "RotateForFullscreenNuxPluginDescriptor";
    }
}
