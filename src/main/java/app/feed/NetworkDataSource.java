package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;

/**
 * Pages of a connection from the back end (binding 42403's data source): the connection node asked
 * again by its id, after (or before) a cursor, with the list's extra variables; a connection with
 * no id has no more pages to ask for.
 */
public final class NetworkDataSource extends PaginationDataSource {
    public final APAProviderShape0S0000000 provider;
    /** Whether an answer the client cached may stand for the back end's. */
    public final boolean fromCache;

    public NetworkDataSource(APAProviderShape0S0000000 provider, boolean fromCache) {
        this.provider = provider;
        this.fromCache = fromCache;
    }

    @Override
    protected ListenableFuture<PaginateableData> fetchPage(ComponentContext3 c, ConnectionDataSource dataSource, String cursor, int count, boolean forward) {
        String connectionId = dataSource.connectionId();
        if (connectionId == null) {
            return Futures.immediateFuture(null);
        }
        GraphQlQuery query = new GraphQlQuery();
        query.modelClass = GSTModelShape1S0000000.class;
        query.queryName = "ConnectionPageQuery";
        query.rootField = "node";
        query.setParam("node", connectionId);
        query.setParam(forward ? "after" : "before", cursor);
        query.setParam(forward ? "first" : "last", count);
        Map extra = dataSource.extraVariableMap();
        if (extra != null) {
            for (Object entry : extra.entrySet()) {
                query.setParam((String) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
        }
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        if (!fromCache) {
            request.fetchPolicy = FetchPolicy2.NETWORK_ONLY;
        }
        return Futures.transform(GraphQLService2.getInstance(provider).query(request), result -> {
            Object node = result == null ? null : result.data;
            return node instanceof TreeJNI ? new ConnectionData((TreeJNI) node, ((TreeJNI) node).getTreeList(TreeJNI.keyOf("nodes"), GSTModelShape1S0000000.class, 0)) : null;
        }, MoreExecutors.directExecutor());
    }
}
