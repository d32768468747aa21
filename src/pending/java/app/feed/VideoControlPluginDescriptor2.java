/*
 * Player plugin factory that accepts every video and builds a VideoControlComponent wired to the
 * channel and to a per-video player adapter. createComponent and createComponentWithOptions both
 * go through buildComponent. createComponent first wraps the raw channel in a new PlayerActionSet;
 * createComponentWithOptions passes on the action set it receives and ignores its trailing event.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class VideoControlPluginDescriptor2 extends AbstractPlayerFactory {
    public static Component buildComponent(ComponentContext2 componentContext, PlayerActionSet adBreakProps, PlayerStateResolver playerStateResolver, RichVideoPlayerParams feedModel, PlayerOrigin playerOrigin) {
        // The builder records which props have been set as bits in the BitSet held in A00. This
        // method sets bit 0 for eventBus and bit 1 for videoPlayer, then passes that set to
        // checkRequiredProps with the count two.
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(594);
        ComponentBuilderCBuilderShape3_0S0400000.A9b(builder, componentContext, new VideoControlComponent(componentContext.androidContext));
        builder.A10(100.0f);
        builder.A0m(100.0f);
        // adBreakProps must be non-null. Its bus becomes the component's eventBus, which is where
        // populateState later registers the listener.
        ChannelInfo channelInfo = adBreakProps.bus;
        VideoControlComponent videoControlComponent = (VideoControlComponent) builder.A03;
        videoControlComponent.eventBus = channelInfo;
        ((BitSet) builder.A00).set(0);
        // feedModel must be non-null because its id is read here. The adapter ties the state
        // resolver to this video id and origin.
        String videoId = feedModel.getId();
        SessionPlayerAdapter sessionPlayerAdapter = new SessionPlayerAdapter(playerStateResolver, videoId, playerOrigin);
        VideoControlComponent controlComponent = (VideoControlComponent) builder.A03;
        controlComponent.videoPlayer = sessionPlayerAdapter;
        ((BitSet) builder.A00).set(1);
        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
        return (VideoControlComponent) builder.A03;
    }

    @Override
    public final Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams feedModel, ChannelInfo channelInfo, PlayerStateResolver playerStateResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType) {
        PlayerActionSet adBreakProps = new PlayerActionSet();
        adBreakProps.setBus(channelInfo);
        // The new action set carries only the channel, so buildComponent reads the same bus it was
        // handed.
        return buildComponent(componentContext, adBreakProps, playerStateResolver, feedModel, playerOrigin);
    }

    @Override
    public final boolean canHandle(RichVideoPlayerParams feedModel, AdOverlayRef adOverlayRef, PlayerOrigin playerOrigin, PlayerType playerType) {
        return true;
    }

    @Override
    public final Integer getPluginType() {
        return Constants.THREE;
    }

    @Override
    public final String getDescriptorName() {
        return "FbShortsVideoControlPluginDescriptor";
    }

    @Override
    public final Class getSupportedType() {
        return null;
    }

    @Override
    public final Component createComponentWithOptions(ComponentContext2 componentContext, RichVideoPlayerParams feedModel, PlayerActionSet adBreakProps, PlayerStateResolver playerStateResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType, ComponentEvent componentEvent) {
        // The player API, playback state, player type and event arguments are not used; only the
        // given action set's bus reaches the component.
        return buildComponent(componentContext, adBreakProps, playerStateResolver, feedModel, playerOrigin);
    }
}
