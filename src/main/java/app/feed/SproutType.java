package app.feed;

/** The drawers of the comment composer's sprouts: stickers, GIFs, camera and files. */
public enum SproutType {
    STICKERS,
    GIFS,
    CAMERA,
    FILES
}
