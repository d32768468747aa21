package app.feed;

import X._2EH;
import X._2Nu;
import X._2PK;

/**
 * Subclasses supply createPlayer. The ComponentDescriptor methods here return null, so callers
 * must handle a missing class and a missing component.
 */
public abstract class AbstractPlayerFactory implements ComponentDescriptor {
    public abstract _2EH createPlayer(_2PK componentContext, FeedModel feedModel, ChannelInfo channelInfo, ComponentLayout3 componentLayout3, ComponentStateStore componentStateStore, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType);

    @Override
    public Class getComponentClass() {
        return null;
    }

    @Override
    public _2EH createComponent(_2PK componentContext, FeedModel feedModel, PlayerActionSet playerActionSet, ComponentLayout3 componentLayout3, ComponentStateStore componentStateStore, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType, _2Nu eventHandler) {
        return null;
    }
}
