package app.feed;

/** Where a song model came from. */
public enum SongModelSource {
    MUSIC_PICKER,
    /** A sound taken from another user's video. */
    UGC_SOUNDTRACK
}
