/*
 * Subscribes to PlayerStateEvent and, for every such event, has the owner handle a player event
 * for the channel player; the event's contents are not read.
 */
package app.feed;

public final class ChannelPlayerEventSubscriber extends EventSubscriber2 {
    public final ChannelPlayerOwner owner;

    public ChannelPlayerEventSubscriber(ChannelPlayerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Class<?> eventType() {
        return PlayerStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        owner.handlePlayerEvent(PlayerType.CHANNEL_PLAYER);
    }
}
