/*
 * Guava Function that pulls one nested tree out of a GraphQL result. It returns null when the
 * result, its data or the outer field is missing, so callers need only one null check.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.base.Function;

public final class GraphQLResultExtractor implements Function {
    public final AdChoicesFetcher source;

    public GraphQLResultExtractor(AdChoicesFetcher source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;

        if (result != null && result.data != null && ((GSTModelShape) result.data).getTreeField(1162) != null) {
            return (GSTModelShape) ((GSTModelShape) result.data).getTreeField(1162).getTree(-644143842, GSTModelShape.class, -1206320364);
        } else {
            return null;
        }
    }
}
