package app.feed;

/**
 * A listener a player takes for its playback: an {@link EventSubscriber} of its bus, or a
 * {@link RichVideoPlayerScheduledRunnable} run at its point of the video.
 */
public interface VideoEvent {
}
