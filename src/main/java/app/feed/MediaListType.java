package app.feed;

/** The local media lists the gallery keeps (the recent photos and videos). */
public enum MediaListType {
    RECENT
}
