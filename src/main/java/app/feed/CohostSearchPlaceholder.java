package app.feed;

/**
 * The state object that SignalStoreHolder (binding 40998, which the fullscreen player's activity
 * keeps as a provider) holds for its scope; nothing reads members of it.
 */
public final class CohostSearchPlaceholder {
}
