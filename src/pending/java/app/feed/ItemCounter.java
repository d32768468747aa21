/*
 * Reports the current story count by reading, on each call, the size of the feed story list
 * resolved through the host view's injector.
 */
package app.feed;

public final class ItemCounter {
    public final ChannelFeedView host;

    public ItemCounter(final ChannelFeedView channelFeedView) {
        super();
        this.host = channelFeedView;
    }

    public final int getItemCount() {
        return ((FeedStoryList) ServiceLocator2
                .getScopedInstance(1, 33770,
                        this.host.injector)).size();
    }

}
