package app.feed;

/** Keys of the player's additional launch params that the player reads itself. */
public enum PlayerExtraKey {
    /** Set when the games app opens the fullscreen player. */
    GAMES_APP_FULLSCREEN
}
