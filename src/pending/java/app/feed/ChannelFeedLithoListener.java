/*
 * Keeps a final back-reference to the ChannelFeedLithoController that creates it.
 */
package app.feed;

public final class ChannelFeedLithoListener {
    public final ChannelFeedLithoController controller;

    public ChannelFeedLithoListener(ChannelFeedLithoController channelFeedLithoController) {
        this.controller = channelFeedLithoController;
    }
}
