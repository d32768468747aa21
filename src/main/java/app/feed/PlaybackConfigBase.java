package app.feed;

/** How a kind of video plays: whether it is on, plays by itself, loops and may be seeked. */
public abstract class PlaybackConfigBase {
    public abstract boolean isEnabled();

    public abstract boolean isAutoPlay();

    public abstract boolean isLooping();

    public abstract boolean isSeekable();
}
