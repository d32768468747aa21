/*
 * Builds the GraphQL request for the comments stickers drawer: a LANDING request when no search
 * string is set, a SEARCH request otherwise. All inputs are fixed at construction. createRequest
 * copies them into query parameters, lets the fetcher add its default parameters, converts a dp
 * preview size to pixels using the fetcher's context, and returns a request marked FULLY_CACHED.
 * The marker logger is touched only on landing requests.
 */
package app.feed;

import android.util.TypedValue;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class GuidedStickerFetcher
    implements GraphQlRequestFactory
{
    public final GraphQlFetcher graphQlFetcher;
    public final GuidedStickerMarkerLogger markerLogger;
    public final String tracking;
    public final String searchString;
    public final String feedbackId;
    public final String sessionId;
    public final LayoutConfig layoutConfig;

    public GuidedStickerFetcher(final String searchString, final GuidedStickerMarkerLogger markerLogger,
                                final String feedbackId, final String sessionId, final GraphQlFetcher graphQLFetcher,
                                final String tracking, final LayoutConfig layoutConfig) {
        this.searchString = searchString;
        this.markerLogger = markerLogger;
        this.feedbackId = feedbackId;
        this.sessionId = sessionId;
        graphQlFetcher = graphQLFetcher;
        this.tracking = tracking;
        this.layoutConfig = layoutConfig;
    }

    @Override
    public final GraphQLRequest2 createRequest()
    {
        // The start point and the feedback and session id annotations are recorded for landing
        // requests only.
        if (StringUtil.isNullOrEmpty(searchString))
        {
            markerLogger.mMarker.markerPoint(23068674, "GUIDED_STICKER_FETCH_START");
            markerLogger.annotate("FEEDBACK_ID", feedbackId);
            markerLogger.annotate("SESSION_ID", sessionId);
        }
        final GraphQlFetcher graphQlFetcher = this.graphQlFetcher;
        final String feedbackId = this.feedbackId;
        final String tracking = this.tracking;
        final String searchString = this.searchString;
        final String sessionId = this.sessionId;
        final int dp = layoutConfig.useLargePreviews() ? 90 : 60;

        final GraphQlQuery query = new GQSQStringShape0S0000000(543);
        String requestType;
        if (!StringUtil.isNullOrEmpty(searchString))
        {
            requestType = "SEARCH";
        }
        else
        {
            requestType = "LANDING";
        }
        query.setParam("caller_id", "fb4a_comments_stickers_drawer");
        query.setParam("request_type", requestType);
        query.setParam("entry_point", "newsfeed_ufi");
        query.setParam("reaction_key", 0);
        query.setParam("search_string", searchString);
        query.setParam("tracking", tracking);
        query.setParam("feedback_id", feedbackId);
        query.setParam("session_id", sessionId);
        // Defaults are added after the fixed parameters and before preview_size, which needs the
        // fetcher's context to compute.
        graphQlFetcher.addDefaultParams(query);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dp size is scaled by screen density and
        // the cast truncates it; 60 dp at density 2.625 gives 157.5, which is sent as 157.
        query.setParam("preview_size",
                (int) TypedValue.applyDimension(1, dp, graphQlFetcher.context.getResources()
                        .getDisplayMetrics()));
        final GraphQLRequest2 graphRequest = GraphQLRequest2.of(query);
        graphRequest.setCachePolicy(FetchPolicy2.FULLY_CACHED);
        return graphRequest;
    }
}
