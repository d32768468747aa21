/*
 * Pairs a fixed ChannelFeedView with a ChannelPlayerOwner that can be replaced later.
 */
package app.feed;

public final class FeedSectionEntry {
    public final ChannelFeedView feedHost;
    public ChannelPlayerOwner sectionState;

    public FeedSectionEntry(ChannelFeedView channelFeedView, ChannelPlayerOwner channelPlayerOwner) {
        this.feedHost = channelFeedView;
        this.sectionState = channelPlayerOwner;
    }
}
