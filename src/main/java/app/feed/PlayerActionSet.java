package app.feed;

import java.util.Objects;

/** What a player component can act through: the player's event channel. */
public final class PlayerActionSet {
    public ChannelInfo eventBus;

    public void setChannel(ChannelInfo channel) {
        this.eventBus = channel;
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
