/*
 * Builds the GraphQL request behind the GIF keyboard. A blank query asks for trending GIFs and any
 * other query for a search. Both ask for animation renditions sized to 94 dip, carry the session
 * id and client interface, and use the fully cached fetch policy.
 */
package app.feed;

import android.util.TypedValue;

import com.google.common.collect.ImmutableList;

public final class GifDataSupplier implements DataSupplier {
    public final ComponentContext2 componentContext;
    public final GifMediaProvider mediaFetcher;
    public final String query;
    public final String sessionId;

    public GifDataSupplier(ComponentContext2 componentContext, String str, GifMediaProvider gifMediaProvider, String str2) {
        this.componentContext = componentContext;
        this.query = str;
        this.mediaFetcher = gifMediaProvider;
        this.sessionId = str2;
    }

    @Override
    public final GraphQLRequest2 createRequest() {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so on a screen with density 2.0, 94 dip becomes
        // 188 px. The same size drives both the rendition list and the rendition spec.
        int applyDimension = (int) TypedValue.applyDimension(1, 94.0f, this.componentContext.context.getResources().getDisplayMetrics());
        // Blankness is judged by StringUtil.isBlank; the query itself is still passed unchanged in
        // both cases.
        GifSearchType searchType = StringUtil.isBlank(this.query) ? GifSearchType.TRENDING : GifSearchType.SEARCH;
        String searchQuery = this.query;
        ImmutableList mediaTypes = ImmutableList.of(GifMediaType.ANIMATION);
        Integer defaultType = ComponentTypes.DEFAULT_TYPE;
        ImmutableList renditions = this.mediaFetcher.getRenditions(applyDimension, GifRenditionType.ANIMATION, true, true, false);
        GifRenditionSpecBuilder specBuilder = new GifRenditionSpecBuilder();
        specBuilder.format = GifRenditionFormat.DEFAULT;
        specBuilder.size = applyDimension;
        ImmutableList renditionSpecs = ImmutableList.of(new GifRenditionSpec(specBuilder));
        GifSearchRequest searchRequest = new GifSearchRequest(searchType, searchQuery, mediaTypes, defaultType, 40, renditions, renditionSpecs);
        // Session id and client interface are set after construction because the constructor does
        // not take them.
        searchRequest.sessionId = this.sessionId;
        searchRequest.clientInterface = "FB_INTERFACE";
        GraphQLRequest2 of = GraphQLRequest2.of(GifRequestBuilder.build(new GifSearchRequestWrapper(searchRequest)));
        of.setCachePolicy(FetchPolicy2.FULLY_CACHED);
        return of;
    }
}
