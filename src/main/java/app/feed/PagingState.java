/*
 * Mutable paging fields: cursor starts null, and every count starts at zero.
 */
package app.feed;

public final class PagingState {

    public String cursor = null;
    public int pageIndex;
    public int pageSize = 0;
    public int totalCount = 0;
}
