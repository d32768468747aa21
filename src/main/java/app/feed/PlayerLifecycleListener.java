package app.feed;

/** A video page that takes part in the player's lifecycle while it is resumed. */
public interface PlayerLifecycleListener {
}
