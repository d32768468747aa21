/*
 * Builds the GraphQL request for place picker search results. The query is given the place list
 * id, the comment id, the search text and a profile image size. The place list id is the only
 * value required to be non-null.
 */
package app.feed;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class PlacePickerSearchResultsQuery implements QueryProvider {
	public PlacePickerSearchResultsQuery(String placeListId, String commentId, String queryText, MutationHelper imageParams) {
		this.placeListId = placeListId;
		this.commentId = commentId;
		this.queryText = queryText;
		this.imageParams = imageParams;
	}

	@Override
	public final GraphQLRequest2 buildQuery() {
		GraphQlQueryParamSet params = new GraphQlQueryParamSet();
		String placeListIdLocal = this.placeListId;
		params.setParam("place_list_id", placeListIdLocal);
		// The presence check is taken before any parameter is set, but it is only enforced after
		// all four are added. A null placeListId therefore makes buildQuery throw
		// IllegalArgumentException, while a null commentId or queryText is passed on as is.
		boolean requiredParamsPresent = placeListIdLocal != null;
		String commentIdLocal = this.commentId;
		params.setParam("comment_id", commentIdLocal);
		String queryTextLocal = this.queryText;
		params.setParam("query", queryTextLocal);
		// The image size comes from the static MutationHelper.getProfileImageSize, not from the
		// imageParams field.
		params.setParam("profile_image_size", MutationHelper.getProfileImageSize());
		Preconditions.checkArgument(requiredParamsPresent);
		GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 1151721377, 3210451020L, false, true, 0, "RecommendationsPlacePickerSearchResultsConnectionQuery", null, 3210451020L);
		query.setParams(params);
		return GraphQLRequest2.create(query);
	}

	public final String commentId;
	public final String placeListId;
	public final String queryText;
	public final MutationHelper imageParams;
}
