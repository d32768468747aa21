/*
 * Base for component descriptors that build a video player component. Subclasses implement
 * createPlayer from the video params, channel info, layout, state store, playback state, origin
 * and player type. The inherited descriptor methods getComponentClass and createComponent return
 * null here.
 */
package app.feed;


public abstract class AbstractPlayerFactory implements ComponentDescriptor {
    public abstract Component createPlayer(ComponentContext2 componentContext, RichVideoPlayerParams feedModel, ChannelInfo channelInfo, ComponentLayout3 componentLayout3, ComponentStateStore componentStateStore, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType);

    @Override
    public Class getComponentClass() {
        return null;
    }

    @Override
    public Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams feedModel, PlayerActionSet playerActionSet, ComponentLayout3 componentLayout3, ComponentStateStore componentStateStore, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType, EventHandler eventHandler) {
        return null;
    }
}
