/*
 * Guava Function that maps a seen-by GraphQL result to a pair of the connection's list and page
 * info, following the same AHd(1090) then AHd(1644) path as SeenByResultListener.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLSeenByConnection;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class SeenByResultMapper implements Function {
    public final SeenByProfileFetcher source;

    public SeenByResultMapper(SeenByProfileFetcher fetcher) {
        source = fetcher;
    }

    @Override
    public final Object apply(Object o) {
        GraphQLResult graphQLResult = (GraphQLResult) o;
        Pair2 create = null;
        if (graphQLResult == null) {
            return null;
        }
        GSTModelShape1S0000000 q = (GSTModelShape1S0000000) graphQLResult.data;
        // Null data or a missing child on the path leaves create null, which is returned.
        if (q != null) {
            q = q.AHd(1090);
            q = q == null ? null : q.AHd(1644);
            if (q != null) {
                GraphQLSeenByConnection connection = SeenByConnectionConverter.toSeenByConnection(q);
                // A null list and a null page info are replaced by an empty list and a
                // default-built page info, so neither pair member is null.
                ImmutableList items = connection.ADN() == null ? ImmutableList.of() : connection.ADN();
                GraphQLPageInfo pageInfo = connection.ADM() == null ? GraphQLPageInfo.A09().A0h() : connection.ADM();
                create = new Pair2(items, pageInfo);
            }
        }
        return create;
    }
}
