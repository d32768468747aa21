package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A paged GraphQL connection section: it asks its pager for the query of each page, runs it through
 * the GraphQL executor (binding 8766), reads the page's items and cursors through the pager, and
 * asks the next page after the last one's end cursor until the connection has no more. Its render
 * handler gets the items loaded so far with the load's state (LoadCompleteEvent) and answers the
 * children to show. A failed page is asked again, up to maxAttempts tries in all.
 */
public class QueryConfig extends Section {
    /** Items a page asks for. */
    public static final int PAGE_SIZE = 10;

    public ConnectionConfig pager;
    public String cacheKey;
    /** How long a cached answer may be used, in milliseconds; 0 for no limit. */
    public long timeoutMs;
    public int maxAttempts = 1;
    public boolean cacheable;
    public ComponentEvent eventHandler;
    public final ConnectionState state = new ConnectionState();

    public QueryConfig() {
        super("GraphQLConnectionSection");
    }

    public static QueryBuilder create(ComponentContext2 c) {
        return new QueryBuilder(c);
    }

    /** The connection's progress, shared by every copy of the section's state. */
    public static final class Fetch {
        public LoadingState state = LoadingState.INITIAL_STATE;
        public final List<Object> items = new ArrayList<>();
        public int attempts;
    }

    public static final class ConnectionState extends StateContainer2 {
        public Fetch fetch = new Fetch();
    }

    @Override
    public boolean isStatefulComponent() {
        return true;
    }

    @Override
    public StateContainer2 getStateObject() {
        return state;
    }

    @Override
    public void copyInternalState(StateContainer2 previous, StateContainer2 next) {
        if (previous instanceof ConnectionState && next instanceof ConnectionState) {
            ((ConnectionState) next).fetch = ((ConnectionState) previous).fetch;
        }
    }

    @Override
    public Component createChildren(ComponentContext3 c) {
        Fetch fetch = state.fetch;
        if (fetch.state == LoadingState.INITIAL_STATE) {
            Component initial = render(fetch);
            fetchPage(c, fetch, null);
            return initial;
        }
        return render(fetch);
    }

    private Component render(Fetch fetch) {
        if (eventHandler == null) {
            return null;
        }
        Object children = eventHandler.dispatch(new LoadCompleteEvent(new HistoryItems(Collections.unmodifiableList(fetch.items)), fetch.state));
        return RenderInfo.componentOf(children);
    }

    private void fetchPage(ComponentContext3 c, Fetch fetch, String after) {
        fetch.state = LoadingState.DOWNLOADING_STATE;
        fetch.attempts++;
        GraphQLRequest2 request = GraphQLRequest2.create(pager.buildQuery(new MusicPickerQueryArgs(PAGE_SIZE, after, null), null))
                .setFetchPolicy(cacheable ? FetchPolicy2.FULLY_CACHED : FetchPolicy2.NETWORK_ONLY);
        request.cacheKey = cacheKey == null ? null : cacheKey + "/" + after;
        request.setTtl(timeoutMs / 1000);
        LithoView host = c.componentTree;
        Handler main = new Handler(Looper.getMainLooper());
        Futures.addCallback(GraphQLService2.getInstance(ServiceLocator2.get(c.androidContext)).execute(request), new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                main.post(() -> {
                    PageInfo3 page = pager.parsePageInfo(result, null);
                    if (page != null && page.items != null) {
                        fetch.items.addAll(page.items);
                    }
                    fetch.attempts = 0;
                    if (page != null && page.hasNext && page.endCursor != null) {
                        fetchPage(c, fetch, page.endCursor);
                    } else {
                        fetch.state = LoadingState.IDLE_STATE;
                    }
                    if (host != null) {
                        host.rerender();
                    }
                });
            }

            @Override
            public void onFailure(Throwable error) {
                main.post(() -> {
                    if (fetch.attempts < maxAttempts) {
                        fetchPage(c, fetch, after);
                        return;
                    }
                    fetch.state = LoadingState.DOWNLOAD_ERROR;
                    if (host != null) {
                        host.rerender();
                    }
                });
            }
        }, Runnable::run);
    }
}
