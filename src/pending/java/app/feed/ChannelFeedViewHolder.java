/*
 * Keeps a reference to the feed view and adds no behaviour of its own.
 */
package app.feed;

public final class ChannelFeedViewHolder {
    public final ChannelFeedView rootView;

    public ChannelFeedViewHolder(ChannelFeedView rootView) {
        this.rootView = rootView;
    }
}
