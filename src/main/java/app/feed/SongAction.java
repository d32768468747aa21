package app.feed;

/** A tap on a song's preview button: the song, and what the tap asks (0 or 3 play, 1 stop). */
public final class SongAction {
    public AudioAsset song;
    public Integer index;
}
