package app.feed;

/** The album creator input's defaults, made once. */
public final class AlbumCreatorDefaults {
}
