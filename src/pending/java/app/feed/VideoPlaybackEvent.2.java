package app.feed;

/**
 * Carries no data; its type alone is the message to subscribers.
 */
public final class VideoPlaybackEvent extends BaseEvent {}
