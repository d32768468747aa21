package app.feed;

/** What a media resource holds. */
public enum MediaResourceType {
    PHOTO,
    VIDEO
}
