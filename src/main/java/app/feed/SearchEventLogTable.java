/*
 * The table search_event_log, whose only column is the required integer search_time.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class SearchEventLogTable extends DatabaseTable {
    public static final ImmutableList COLUMNS = ImmutableList.of(SearchTimeColumns.SEARCH_TIME);

    public SearchEventLogTable() {
        super("search_event_log", COLUMNS);
    }
}
