package app.feed;

/** The size a video player view is shown at (a player's params carry it as "VideoPlayerViewSizeKey"). */
public enum PlayerConfig2 {
    REGULAR
}
