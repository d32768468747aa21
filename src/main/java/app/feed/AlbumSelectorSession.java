package app.feed;

/** One opening of the album selector. */
public final class AlbumSelectorSession {
}
