package app.feed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Pages of a list shown offline (binding 16416): only the items the list was given, so there is no
 * page to load beyond them.
 */
public final class LocalDataSource extends PaginationDataSource {
    @Override
    protected ListenableFuture<PaginateableData> fetchPage(ComponentContext3 c, ConnectionDataSource dataSource, String cursor, int count, boolean forward) {
        return Futures.immediateFuture(null);
    }
}
