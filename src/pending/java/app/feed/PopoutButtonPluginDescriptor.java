/*
 * Context-scoped factory that decides whether a video gets a popout button and builds the
 * PopoutButtonComponent for it. getInstance returns the instance held by a shared SingletonHolder
 * under the class lock. createComponent wraps the channel in a PlayerActionSet, fills the
 * component's five props through a builder and gives it absolute positioning. canHandle delegates
 * to an injected eligibility checker.
 */
package app.feed;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

@ContextScoped
public final class PopoutButtonPluginDescriptor extends AbstractPlayerFactory {
    /**
     * Shared holder that is reassigned on each acquire and released after every lookup. It is
     * accessed only while holding the class lock in getInstance.
     */
    public static SingletonHolder scope = null;
    public ScopedProvider2 injector;

    public PopoutButtonPluginDescriptor(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(0, injectorContext);
    }

    public static final PopoutButtonPluginDescriptor getInstance(InjectorContext injectorContext) {
        PopoutButtonPluginDescriptor popoutButtonPluginDescriptor;
        // The class lock keeps acquire, the optional creation and release together, so concurrent
        // callers do not interleave on the shared holder.
        synchronized (PopoutButtonPluginDescriptor.class) {
            scope = SingletonHolder.acquire(scope);
            try {
                if (scope.shouldCreate(injectorContext)) {
                    scope.A00 = new PopoutButtonPluginDescriptor((InjectorContext) scope.getScopedInjector());
                }
                popoutButtonPluginDescriptor = (PopoutButtonPluginDescriptor) scope.A00;
            } catch (Throwable th) {
                scope.release();
                throw th;
            }
            scope.release();
        }
        return popoutButtonPluginDescriptor;
    }

    @Override
    public final Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams feedModel, ChannelInfo channelInfo, PlayerStateResolver playerStateResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType) {
        PlayerActionSet adBreakProps = new PlayerActionSet();
        adBreakProps.setBus(channelInfo);
        // The builder records which props have been set as bits in the BitSet held in A00, and
        // each assignment below sets its own bit index.
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(134);
        ComponentBuilderCBuilderShape3_0S0400000.A2D(builder, componentContext, new PopoutButtonComponent(componentContext.androidContext));
        ((PopoutButtonComponent) builder.A03).eventSource = adBreakProps;
        ((BitSet) builder.A00).set(0);
        ((PopoutButtonComponent) builder.A03).videoSpec = feedModel;
        ((BitSet) builder.A00).set(3);
        builder.A1t(PositionType.ABSOLUTE);
        ((PopoutButtonComponent) builder.A03).sessionInfo = playerOrigin;
        ((BitSet) builder.A00).set(1);
        ((PopoutButtonComponent) builder.A03).config = playerType;
        ((BitSet) builder.A00).set(2);
        ((PopoutButtonComponent) builder.A03).playerState = playerStateResolver;
        ((BitSet) builder.A00).set(4);
        // After the assignments above the bit set holds bits 0 to 4, and it is passed to
        // checkRequiredProps together with the count five.
        ComponentUtils2.checkRequiredProps(5, (BitSet) builder.A00, (String[]) builder.A01);
        return (PopoutButtonComponent) builder.A03;
    }

    @Override
    public final Integer getPluginType() {
        return Constants.ONE;
    }

    @Override
    public final boolean canHandle(RichVideoPlayerParams feedModel, AdOverlayRef adOverlayRef, PlayerOrigin playerOrigin, PlayerType playerType) {
        PlaybackEligibility playbackEligibility = (PlaybackEligibility) ServiceLocator2.getInstance(17070, this.injector);
        // The video, the origin and the player type must all pass; any single failure returns
        // false.
        if (!playbackEligibility.isEligibleVideo(feedModel) || !playbackEligibility.isEligibleOrigin(playerOrigin) || !playbackEligibility.isEligiblePlayerType(playerType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getDescriptorName() {
        return "PopoutButtonPluginDescriptor";
    }
}
