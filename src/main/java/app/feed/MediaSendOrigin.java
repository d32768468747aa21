package app.feed;

/** Where in the composer a sent media item was picked. */
public enum MediaSendOrigin {
    COMPOSER_CONTENT_SEARCH,
    COMPOSER_CONTENT_SEARCH_SUGGESTION
}
