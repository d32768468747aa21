/*
 * Keeps the owning ChannelFeedView, fixed at construction and never reassigned.
 */
package app.feed;

public final class ChannelFeedHolder2 {
    public final ChannelFeedView owner;

    public ChannelFeedHolder2(
            ChannelFeedView clientVideoCoreLogger) {
        this.owner = clientVideoCoreLogger;
    }
}
