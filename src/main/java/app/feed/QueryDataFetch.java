package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

/** A data fetch that is one back-end query: a surface runs it and shows its result. */
public class QueryDataFetch extends DataFetch {
    public final ComponentContext5 context;
    public final GraphQLRequest2 request;

    public QueryDataFetch(ComponentContext5 context, GraphQLRequest2 request) {
        this.context = context;
        this.request = request;
    }

    public ListenableFuture run(InjectorContext injector) {
        return GraphQLService2.getInstance(injector).query(request);
    }
}
