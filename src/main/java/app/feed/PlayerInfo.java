package app.feed;

/** A player as a video plugin reads it: the video's size and the playback's position, origin and type. */
public interface PlayerInfo extends VideoPlayerApi, PlayerStateProvider {
}
