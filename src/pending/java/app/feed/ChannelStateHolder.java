/*
 * Holds one ChannelFeedHolder2, assigned once in the constructor.
 */
package app.feed;

public final class ChannelStateHolder {

    public final ChannelFeedHolder2 holder;

    public ChannelStateHolder(ChannelFeedHolder2 channelFeedHolder) {
        this.holder = channelFeedHolder;
    }
}
