package app.feed;

import java.util.Objects;

/**
 * What a player component can act through: the player's event channel. Components read it as
 * eventBus, bus or channelInfo; the setters keep the three on one channel.
 */
public final class PlayerActionSet {
    public ChannelInfo eventBus;
    public ChannelInfo bus;
    public ChannelInfo channelInfo;

    public void setChannel(ChannelInfo channel) {
        this.eventBus = channel;
        this.bus = channel;
        this.channelInfo = channel;
    }

    public void setBus(ChannelInfo channel) {
        setChannel(channel);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlayerActionSet && Objects.equals(eventBus, ((PlayerActionSet) other).eventBus);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(eventBus);
    }
}
