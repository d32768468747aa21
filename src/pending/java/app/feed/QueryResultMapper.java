/*
 * Guava Function applied to the image query's result. It returns null when the result, its data or
 * the data's field 145 is missing; otherwise it returns the nested model read from that field.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class QueryResultMapper implements Function {
    public final ImageQueryFetcher fetcher;

    public QueryResultMapper(ImageQueryFetcher imageQueryFetcher) {
        this.fetcher = imageQueryFetcher;
    }

    @Override
    public final Object apply(Object input) {
        GraphQLResultHolder result = (GraphQLResult) input;
        if (result == null || result.data == null || ((GSTModelShape1S0000000) result.data).AHd(145) == null) {
            return null;
        }
        return ((GSTModelShape1S0000000) result.data).AHd(145).A04(-1018578024, GSTModelShape1S0000000.class, 1360111680);
    }
}
