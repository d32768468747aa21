package app.feed;

/**
 * Labels for task-runner submissions; MediaLoader submits media-store and folder queries.
 */
public enum QueryType {
    FETCH_TAGGING_DATA,
    MEDIA_STORE_QUERY,
    FOLDER_QUERY
}
