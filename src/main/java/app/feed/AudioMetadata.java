package app.feed;

/** What a song's media tags say of it (MusicPickerSongSelector.parseTag). */
public final class AudioMetadata {
    public boolean mExplicit;
}
