/*
 * Guava Function that turns a GraphQLResult into a GSTModelShape1S0000000 by calling A04 on the
 * result's data. A null result or null data gives null instead of throwing.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class ResultToModelFunction implements Function {
    public final FetchCoordinator owner;

    public ResultToModelFunction(FetchCoordinator fetchCoordinator) {
        this.owner = fetchCoordinator;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLResult graphql = (GraphQLResult) obj;
        if (graphql != null) {
            Object data = graphql.data;
            if (data != null) {
                // The data is cast without a type check, so data of any other class raises
                // ClassCastException.
                return ((GSTModelShape1S0000000) data).A04(1506377493, GSTModelShape1S0000000.class, 1135981629);
            }
        }
        return null;
    }
}
