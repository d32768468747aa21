/*
 * Describes the inline subtitle plugin to the player. getInstance hands out one shared instance
 * per injector scope, canShow decides whether the plugin applies, and createComponent builds an
 * InlineSubtitleComponent from the player's arguments. The builder fills five props, marks a bit
 * for each one, and checks the bit set before it returns the component.
 */
package app.feed;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

@ContextScoped
public final class InlineSubtitlePlugin implements AdBreakDescriptor {
    public static SingletonHolder instancePool;

    public ScopedProvider2 provider;

    /**
     * Runs under the class lock, so only one thread touches instancePool at a time. A new instance
     * is built only when the holder reports shouldCreate for this injector, using the context from
     * acquire; otherwise the stored instance is reused. A00 is read before release, and release
     * runs on both the normal path and the failing path.
     */
    public static final InlineSubtitlePlugin getInstance(InjectorContext injector) {
        synchronized (InlineSubtitlePlugin.class) {
            instancePool = SingletonHolder.ensureHolder(instancePool);
            SingletonHolder releaseAndGet;
            InlineSubtitlePlugin inlineSubtitlePlugin;
            try {
                if (instancePool.shouldCreate(injector)) {
                    InjectorContext context = (InjectorContext) instancePool.acquire();
                    instancePool.A00 = new InlineSubtitlePlugin(context);
                }
                releaseAndGet = instancePool;
                inlineSubtitlePlugin = (InlineSubtitlePlugin) releaseAndGet.A00;
            } catch (Throwable th) {
                // Releases the holder even when construction throws, before the throwable
                // propagates.
                instancePool.release();
                throw th;
            }
            releaseAndGet.release();
            return inlineSubtitlePlugin;
        }
    }

    public InlineSubtitlePlugin(InjectorContext injector) {
        provider =
            new ScopedProvider2(1, injector);
    }

    @Override
    public final Integer getComponentType() {
        return Constants.SUBTITLE_PLUGIN_TYPE;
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

        ComponentBuilderCBuilderShape3_0S0400000 builder =
                new ComponentBuilderCBuilderShape3_0S0400000(607);
        // Parameter and field names differ here: pluginConfig fills playerOrigin, playbackOrigin
        // fills playerType, eventBusProvider fills adBreakProps and eventDispatcher fills
        // stateResolver.
        ComponentBuilderCBuilderShape3_0S0400000.A9o(
                builder,
                componentContext,
                new InlineSubtitleComponent(componentContext.context));
        ((InlineSubtitleComponent) builder.A03).playerOrigin = pluginConfig;
        ((BitSet) builder.A00).set(1);
        ((InlineSubtitleComponent) builder.A03).playerType = playbackOrigin;
        ((BitSet) builder.A00).set(2);
        ((InlineSubtitleComponent) builder.A03).adBreakProps = eventBusProvider;
        ((BitSet) builder.A00).set(0);
        ((InlineSubtitleComponent) builder.A03).stateResolver = eventDispatcher;
        ((BitSet) builder.A00).set(4);
        ((InlineSubtitleComponent) builder.A03).playerParams = richVideoPlayerParams;
        ((BitSet) builder.A00).set(3);
        // Each of bits 0 to 4 is set by one of the five assignments above, so this check must come
        // after all of them.
        ComponentUtils2.validateRequired(5, (BitSet) builder.A00, (String[]) builder.A01);
        return (InlineSubtitleComponent) builder.A03;
    }

    @Override
    public final Class getPluginViewClass() {
        return InlineSubtitleView.class;
    }

    @Override
    public final boolean canShow(
            RichVideoPlayerParams params,
            AdOverlayRef adOverlayRef,
            PlayerOrigin origin,
            PlayerType type) {
        // params is tested for null first, so hasSubtitleTracks never receives null. WATCH players
        // are excluded even when subtitle tracks exist.
        return params != null && MediaUtils.hasSubtitleTracks(params) &&
                !type.equals(PlayerType.WATCH);
    }

    @Override
    public final String getName() {
        return "InlineSubtitlePluginDescriptor";
    }
}
