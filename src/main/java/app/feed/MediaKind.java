package app.feed;

/** Kind of a media file. */
public enum MediaKind {
    Photo,
    Video
}
