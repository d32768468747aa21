/*
 * Holds one LivePlayer reference, set at construction and never changed.
 */
package app.feed;

public final class PlayerHolder {
    public final LivePlayer player;

    public PlayerHolder(LivePlayer livePlayer) {
        this.player = livePlayer;
    }
}
