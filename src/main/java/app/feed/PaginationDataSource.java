package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A pagination controller that loads one page at a time into the list's data source: forwards
 * after its end cursor, backwards before its start cursor. A page that comes in adds its items and
 * lays the list out again (after the render under way, if any).
 */
public abstract class PaginationDataSource implements PaginationController {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ListenableFuture<PaginateableData> loading;
    private boolean rendering;
    private boolean renderAgain;
    private com.facebook.litho.LithoView host;

    /** The page of count items after (forward) or before cursor; an empty page when there is none. */
    protected abstract ListenableFuture<PaginateableData> fetchPage(ComponentContext3 c, ConnectionDataSource dataSource, String cursor, int count, boolean forward);

    @Override
    public void beginPagination() {
        rendering = true;
    }

    @Override
    public void onRenderComplete(ComponentContext3 c, ConnectionDataSource dataSource) {
        rendering = false;
        host = c.componentTree;
        if (renderAgain) {
            renderAgain = false;
            rerender();
        }
    }

    @Override
    public void onMount(ComponentContext3 c, ConnectionDataSource dataSource, int pageSize, int initialPages) {
        if (dataSource.getItems().isEmpty() && dataSource.hasNextPage()) {
            load(c, dataSource, pageSize * Math.max(1, initialPages), true);
        }
    }

    @Override
    public void prefetchNext(ComponentContext3 c, ConnectionDataSource dataSource, int firstVisible, int lastVisible, int count, int pageSize, int initialPages) {
        if (dataSource.hasNextPage()) {
            load(c, dataSource, pageSize, true);
        }
    }

    @Override
    public void prefetchPrevious(ComponentContext3 c, ConnectionDataSource dataSource, int firstVisible, int lastVisible, int count, int pageSize, int initialPages) {
        if (dataSource.hasPreviousPage()) {
            load(c, dataSource, pageSize, false);
        }
    }

    /** The list bound its items to views: a host seen for the first time is kept to lay out new pages. */
    @Override
    public void onBound(ComponentContext3 c, ConnectionDataSource dataSource, int index, int delta, ComponentCallbacks layoutInfo, int viewportHeight) {
        if (host == null) {
            host = c.componentTree;
        }
    }

    @Override
    public void onDetach(ComponentContext3 c) {
        if (loading != null) {
            loading.cancel(true);
            loading = null;
        }
        host = null;
    }

    private void load(ComponentContext3 c, ConnectionDataSource dataSource, int count, boolean forward) {
        if (loading != null) {
            return;
        }
        host = c.componentTree;
        final ListenableFuture<PaginateableData> page = fetchPage(c, dataSource, forward ? dataSource.endCursor() : dataSource.startCursor(), count, forward);
        loading = page;
        Futures.addCallback(page, new FutureCallback<PaginateableData>() {
            @Override
            public void onSuccess(PaginateableData result) {
                main.post(() -> {
                    loading = null;
                    if (result != null) {
                        dataSource.addPage(result, forward);
                        if (rendering) {
                            renderAgain = true;
                        } else {
                            rerender();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Throwable t) {
                // The list keeps what it has; the next approach to its end asks again.
                main.post(() -> loading = null);
            }
        }, Runnable::run);
    }

    private void rerender() {
        if (host != null) {
            host.rerender();
        }
    }
}
