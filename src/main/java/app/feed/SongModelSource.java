package app.feed;

/** Where a song model came from. */
public enum SongModelSource {
    MUSIC_PICKER
}
