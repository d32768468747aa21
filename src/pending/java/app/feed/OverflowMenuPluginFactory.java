/*
 * Describes an overflow menu plugin for a video player. isEnabled reads a gatekeeper value once
 * and caches it on the shared flags object. createComponent builds an OverflowMenuComponent from
 * the story, the channel feed state, the origin and the playback state. Each prop is recorded in
 * the builder's bit set so that checkRequiredProps can validate all four before the component is
 * returned.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;

public final class OverflowMenuPluginFactory implements ComponentDescriptor {
    public ScopedProvider2 providers;

    @Override
    public final Integer getType() {
        return ComponentTypes.DEFAULT;
    }

    public OverflowMenuPluginFactory(InjectorContext injectorThreadStack) {
        this.providers = new ScopedProvider2(2, injectorThreadStack);
    }

    @Override
    public final RenderComponent createComponent(RenderContext componentContext, RichVideoPlayerParams feedModel, FeedEnvironment feedContext, ComponentLayout3 layout, PlaybackStateStore playbackStateStore, PlaybackState2 playerRoutingState, PlayerOrigin origin, PlayerType playerOverride, InteractionHandler eventHandler) {
        // With no feed model there is nothing to attach the menu to, so no component is built.
        if (feedModel == null) {
            return null;
        }
        // The layout context is looked up for the model's story and origin only to obtain the
        // channel feed state.
        LayoutContext layoutContext = ((ChannelDataStore) ServiceLocator2.getService(1, 16897, this.providers)).getLayoutContext(feedModel.getStory(), origin);
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(64);
        // Bits 0 to 3 mark feedState, origin, playbackState and story as set; the count of 4
        // passed to checkRequiredProps must match these four props.
        ComponentBuilderCBuilderShape2_0S0400000.A14(builder, componentContext, new OverflowMenuComponent(componentContext.androidContext));
        ((OverflowMenuComponent) builder.A03).story = feedModel;
        ((BitSet) builder.A00).set(3);
        ChannelFeedState feedState = layoutContext.getFeedState();
        ((OverflowMenuComponent) builder.A03).feedState = feedState;
        ((BitSet) builder.A00).set(0);
        ((OverflowMenuComponent) builder.A03).origin = origin;
        ((BitSet) builder.A00).set(1);
        ((OverflowMenuComponent) builder.A03).playbackState = playerRoutingState;
        ((BitSet) builder.A00).set(2);
        ComponentUtils.checkRequiredProps(4, (BitSet) builder.A00, (String[]) builder.A01);
        return (OverflowMenuComponent) builder.A03;
    }

    @Override
    public final boolean isEnabled(RichVideoPlayerParams feedModel, LayoutContext layoutContext, PlayerOrigin origin, PlayerType playerType) {
        FullscreenFlags flags = (FullscreenFlags) ServiceLocator2.getService(0, 16532, this.providers);
        // Read the config value once and cache it on the flags object.
        if (flags.overflowMenuEnabled == null) {
            // The gatekeeper boolean is boxed into the nullable field, where null means it has not
            // been read yet.
            flags.overflowMenuEnabled = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, flags.providers)).getBoolean(286500092581537L);
        }
        return flags.overflowMenuEnabled;
    }

    @Override
    public final String getDescriptorName() {
        return "OverflowMenuPluginDescriptor";
    }

    @Override
    public final Class getComponentClass() {
        return null;
    }
}
