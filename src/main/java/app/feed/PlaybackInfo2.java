package app.feed;

/**
 * The inline playback state of one video attachment, kept across binds: the player handler bound
 * to it, the reason it last played, and whether an inline request was already handled.
 * {@link PlaybackStateHolder} and {@link AutoplayStateHolder} hold the first two.
 */
public abstract class PlaybackInfo2 {
    public boolean inlineHandled;
    /** The player node that plays the video inline, while one is bound. */
    public PlayerNode node;

    public PlayerNode getNode() {
        return node;
    }

    public abstract EventHandler2 getPlayerState();

    public abstract PlaybackReason getPlaybackState();

    public abstract void setPlayerState(EventHandler2 playerState);

    public abstract void setPlaybackState(PlaybackReason playbackState);
}
