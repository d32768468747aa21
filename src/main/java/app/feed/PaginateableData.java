package app.feed;

import com.google.common.collect.ImmutableList;

/** A page of a paginated list: its items and where the list goes on (cursors, and whether more pages exist). */
public class PaginateableData {
    public ImmutableList items = ImmutableList.of();
    public String startCursor;
    public String endCursor;
    public boolean hasNextPage;
    public boolean hasPreviousPage;
}
