/*
 * State container whose only field is a list of channel items.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.List;

public final class ChannelFeedVideoState extends StateContainer2 {
    @Comparable(type = 5)
    public List channelItems;

    @Override
    public final void applyState(StateUpdate stateUpdate) {

    }
}
