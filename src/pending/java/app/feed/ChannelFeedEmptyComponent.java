/*
 * Empty subclass of EmptyEffectCallbacks that adds no behaviour of its own.
 */
package app.feed;

public final class ChannelFeedEmptyComponent extends EmptyEffectCallbacks {
    public ChannelFeedEmptyComponent() {
    }
}
