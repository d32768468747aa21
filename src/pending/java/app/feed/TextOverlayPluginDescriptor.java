/*
 * Player plugin factory that accepts every video and, for each call, builds a new OverlayComponent
 * through a builder. It reports plugin type Constants.FOUR and its own descriptor name.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;

public final class TextOverlayPluginDescriptor extends AbstractPlayerFactory {

    @Override
    public final boolean canHandle(RichVideoPlayerParams feedModel, AdOverlayRef adOverlayRef, PlayerOrigin playerOrigin, PlayerType playerType) {
        // There is no eligibility check; every combination of params, overlay, origin and player
        // type is accepted.
        return true;
    }

    @Override
    public final Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams feedModel, ChannelInfo channelInfo, PlayerStateResolver playerStateResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType) {
        ComponentBuilderCBuilderShape3_0S0200000 builder = new ComponentBuilderCBuilderShape3_0S0200000(54);
        // The builder is given the context and a new OverlayComponent, which is read back from A01
        // and returned.
        ComponentBuilderCBuilderShape3_0S0200000.A0t(builder, componentContext, new OverlayComponent());
        return (OverlayComponent) builder.A01;
    }

    @Override
    public final Integer getPluginType() {
        return Constants.FOUR;
    }

    @Override
    public final String getDescriptorName() {
        return "FbShortsTextOverlayPluginDescriptor";
    }
}
