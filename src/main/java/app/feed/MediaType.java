package app.feed;

/** The kind of a media track or item: photo, video, audio, or a mix. */
public enum MediaType {
    PHOTO,
    VIDEO,
    AUDIO,
    MIXED
}
