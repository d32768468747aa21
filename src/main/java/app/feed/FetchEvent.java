package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A named query of the viewer's node that a connection section runs (FetchHeaderGroupList, say). */
public final class FetchEvent extends GraphQLQueryBase {
    public final String queryName;

    public FetchEvent(String queryName) {
        this.queryName = queryName;
    }

    @Override
    public GraphQlQuery buildQuery() {
        return new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, true, 0, queryName, "viewer", 0L);
    }
}
