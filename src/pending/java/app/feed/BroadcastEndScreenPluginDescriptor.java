/*
 * Describes the broadcast end-screen plugin: shouldRender decides whether it appears, and
 * createComponent builds a BroadcastEndScreenPluginComponent from the player inputs. Rendering
 * depends on two values from a config holder: one picks a post-live or live check on the video
 * params, and the other must enable the end screen. createComponent assigns the five props through
 * a builder, recording each in a bit set that a final check validates before the component is
 * returned.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class BroadcastEndScreenPluginDescriptor implements AdBreakDescriptor {
    /**
     * One-slot provider from which shouldRender resolves the config holder in slot 0.
     */
    public ScopedProvider2 provider;

    public BroadcastEndScreenPluginDescriptor(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(1, injectorContext);
    }

    @Override
    public final Integer getTypeId() {
        return Constants.PRIMARY;
    }

    @Override
    public final Class getSpecClass() {
        // No spec class is provided; callers get null.
        return null;
    }

    @Override
    public final MountComponent createComponent(RenderContext renderContext, RichVideoPlayerParams richVideoPlayerParams, PlayerActionSet adBreakProps, PlayerStateResolver playerStateResolver, VideoPlayerApi videoPlayerApi, PlaybackState playbackState, PlayerOrigin playerOrigin, PlayerType playerType, ComponentEvent componentEvent) {
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(143);
        // Wraps a new component in the builder; each prop assignment below is followed by setting
        // its bit (origin 0, type 1, end-screen data 2, model 3, listener 4).
        ComponentBuilderCBuilderShape3_0S0400000.A2M(builder, renderContext, new BroadcastEndScreenPluginComponent(renderContext.androidContext));
        ((BroadcastEndScreenPluginComponent) builder.A00).lifecycleHandler = playerOrigin;
        ((BitSet) builder.A03).set(0);
        ((BroadcastEndScreenPluginComponent) builder.A00).stateHolder = playerType;
        ((BitSet) builder.A03).set(1);
        ((BroadcastEndScreenPluginComponent) builder.A00).model = richVideoPlayerParams;
        ((BitSet) builder.A03).set(3);
        builder.A0k(0.0F);
        builder.A0j(1.0F);
        builder.A0m(100.0f);
        builder.A10(100.0f);
        // Absolute positioning takes the end screen out of the normal layout flow.
        builder.A1t(PositionType.ABSOLUTE);
        // End-screen data comes from the action set and may be null; the component then binds
        // nothing.
        EndScreenData endScreenData = adBreakProps.endScreenData;
        ((BroadcastEndScreenPluginComponent) builder.A00).endScreenData = endScreenData;
        ((BitSet) builder.A03).set(2);
        ((BroadcastEndScreenPluginComponent) builder.A00).listener = playerStateResolver;
        ((BitSet) builder.A03).set(4);
        // Checks that all five bits are set, which the assignments above guarantee.
        PropsValidator.checkRequired(5, (BitSet) builder.A03, (String[]) builder.A01);
        return (BroadcastEndScreenPluginComponent) builder.A00;
    }

    @Override
    public final String getDescriptorName() {
        return "VideoInlineBroadcastEndScreenPluginDescriptor";
    }

    @Override
    public final boolean shouldRender(RichVideoPlayerParams richVideoPlayerParams, AdOverlayRef adOverlayRef, PlayerOrigin playerOrigin, PlayerType playerType) {
        boolean z;
        AdBreakConfigHolder adBreakConfigHolder = (AdBreakConfigHolder) ServiceLocator2.getScoped(0, 16532, this.provider);
        // For example, with the post-live check on, a video that is live but not post-live is not
        // rendered.
        if (adBreakConfigHolder.usePostLiveCheck()) {
            z = richVideoPlayerParams.isPostLive();
        } else {
            z = richVideoPlayerParams.isLive();
        }
        // The holder is fetched again for the enable flag; both conditions must hold to return
        // true.
        if (!z || !((AdBreakConfigHolder) ServiceLocator2.getScoped(0, 16532, this.provider)).isEndScreenEnabled()) {
            return false;
        }
        return true;
    }
}
