/*
 * Holds one ChannelFeedView, set once by the constructor and final.
 */
package app.feed;

public final class ChannelFeedHolder
{
    public final ChannelFeedView feedView;

    public ChannelFeedHolder(ChannelFeedView channelfeedview)
    {
        feedView = channelfeedview;
    }
}
