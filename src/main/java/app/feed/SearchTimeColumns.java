/*
 * Defines search_time, the one required INTEGER column of search_event_log.
 */
package app.feed;

public final class SearchTimeColumns {
    public static final Column2 SEARCH_TIME = new Column2("search_time", "INTEGER NOT NULL");
}
