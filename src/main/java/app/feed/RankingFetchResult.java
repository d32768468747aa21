package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

/** A ranking fetch: the rank types asked, the raw answer or its error, and the parsed scores or the parse error. */
public final class RankingFetchResult {
    public final ImmutableList rankTypes;
    public final GraphQLResult response;
    public final Exception fetchError;
    public final RankingResult result;
    public final Exception parseError;

    public RankingFetchResult(ImmutableList rankTypes, GraphQLResult response, Exception fetchError, RankingResult result,
            Exception parseError) {
        this.rankTypes = rankTypes;
        this.response = response;
        this.fetchError = fetchError;
        this.result = result;
        this.parseError = parseError;
    }
}
