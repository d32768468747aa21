package app.feed;

/**
 * Loads the pages of a paginated list section: the first ones when the section mounts, more as the
 * list nears an end, and stops when the section leaves its list.
 */
public interface PaginationController {
    /** A render of the list starts (a page that comes in meanwhile shows once it is done). */
    void beginPagination();

    void onRenderComplete(ComponentContext3 c, ConnectionDataSource dataSource);

    void onMount(ComponentContext3 c, ConnectionDataSource dataSource, int pageSize, int initialPages);

    void prefetchNext(ComponentContext3 c, ConnectionDataSource dataSource, int firstVisible, int lastVisible, int count, int pageSize, int initialPages);

    void prefetchPrevious(ComponentContext3 c, ConnectionDataSource dataSource, int firstVisible, int lastVisible, int count, int pageSize, int initialPages);

    void onBound(ComponentContext3 c, ConnectionDataSource dataSource, int index, int delta, ComponentCallbacks layoutInfo, int viewportHeight);

    void onDetach(ComponentContext3 c);
}
