package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A GraphQL root query section: it runs its query once through the GraphQL executor (binding 8766)
 * and shows what its render handler answers for the query's state and result (a ComponentTask):
 * first the initial state, then the downloading state while the query runs, then the fetched
 * result (IDLE_STATE) or the failure (DOWNLOAD_ERROR). The fetch outlives re-renders of the
 * section; a result lays the hosting view out again.
 */
public class ComponentTree3 extends Section {
    public GraphQLQueryBase query;
    public FetchPolicy2 fetchPolicy = FetchPolicy2.FULLY_CACHED;
    public ComponentEvent renderEventHandler;
    /** The key the answer is cached under; null for the query's own. */
    public String cacheKey;
    /** How long a cached answer may be used; 0 for no limit. */
    public long cacheDurationMs;
    public final QueryState state = new QueryState();

    public ComponentTree3() {
        super("GraphQLRootQuerySection");
    }

    public static ComponentTreeBuilder2 create(ComponentContext3 c) {
        ComponentTreeBuilder2 builder = new ComponentTreeBuilder2();
        builder.init(c, new ComponentTree3());
        return builder;
    }

    /** The query's progress, shared by every copy of the section's state. */
    public static final class Fetch {
        public LoadingState state = LoadingState.INITIAL_STATE;
        public Object result;
        public ComponentLoader loader;
        public Throwable error;
    }

    /** The section's state: the fetch it started. */
    public static final class QueryState extends StateContainer2 {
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
        if (previous instanceof QueryState && next instanceof QueryState) {
            ((QueryState) next).fetch = ((QueryState) previous).fetch;
        }
    }

    @Override
    public Component createChildren(ComponentContext3 c) {
        Fetch fetch = state.fetch;
        if (fetch.state == LoadingState.INITIAL_STATE) {
            Component initial = render(fetch);
            startFetch(c, fetch);
            return initial;
        }
        return render(fetch);
    }

    private Component render(Fetch fetch) {
        if (renderEventHandler == null) {
            return null;
        }
        Object children = renderEventHandler.dispatch(new ComponentTask(fetch.state, fetch.result, fetch.loader, fetch.error));
        return RenderInfo.componentOf(children);
    }

    private void startFetch(ComponentContext3 c, final Fetch fetch) {
        GraphQlQuery graphQlQuery = query != null ? query.getQuery() : null;
        GraphQLRequest2 request = graphQlQuery != null ? GraphQLRequest2.create(graphQlQuery).setFetchPolicy(fetchPolicy) : null;
        if (request != null) {
            request.cacheKey = cacheKey;
            request.setTtl(cacheDurationMs / 1000);
        }
        fetch.state = LoadingState.DOWNLOADING_STATE;
        final long startedAt = System.currentTimeMillis();
        final com.facebook.litho.LithoView host = c.componentTree;
        final Handler main = new Handler(Looper.getMainLooper());
        ListenableFuture<GraphQLResult> future = GraphQLService2.getInstance(ServiceLocator2.get(c.androidContext)).execute(request);
        Futures.addCallback(future, new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                main.post(() -> {
                    fetch.state = LoadingState.IDLE_STATE;
                    fetch.result = result != null ? result.data : null;
                    fetch.loader = result != null && result.clientTimeMs < startedAt ? ComponentLoader.FROM_LOCAL_CACHE
                            : ComponentLoader.FROM_NETWORK;
                    if (host != null) {
                        host.rerender();
                    }
                });
            }

            @Override
            public void onFailure(Throwable error) {
                main.post(() -> {
                    fetch.state = LoadingState.DOWNLOAD_ERROR;
                    fetch.error = error;
                    if (host != null) {
                        host.rerender();
                    }
                });
            }
        }, Runnable::run);
    }
}
