package app.feed;

/**
 * The callbacks a video surface hands to its player and plugins. Plugins test it for the
 * interfaces they need (a {@link PlaybackListener4}, an ad break section) and cast to them.
 */
public interface ChannelFeedCallbacks {
}
