package app.feed;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;

/** A queued ad-break fetch (message 10): the break, whether to force the fetch, and its source. */
public final class AdLoadRequest {
    public final GraphQLInstreamVideoAdBreak adBreak;
    public final boolean forceFetch;
    public final String source;

    public AdLoadRequest(GraphQLInstreamVideoAdBreak adBreak, boolean forceFetch, String source) {
        this.adBreak = adBreak;
        this.forceFetch = forceFetch;
        this.source = source;
    }
}
