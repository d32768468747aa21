package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

import java.util.List;

/**
 * The avatar choices query (FbAvatarEditorChoicePreviewsQuery, 190): the previews of the choices
 * under some filters, each drawn with the avatar as it is now (the categories and choices of the
 * current selection), at the item width the grid shows.
 */
public final class CategoryChoicesMapperHelper {
    private CategoryChoicesMapperHelper() {
    }

    public static GraphQLRequest2 buildQuery(List filterIds, int itemWidth, int screenWidth, int itemCount, List categories,
            List choices, List selectedFilterIds, boolean accessibilityOn) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(190);
        query.setParam("filter_ids", filterIds);
        // The first filter (a category's own id when it has no filters) names the choices' owner.
        query.setParam("filter_id", filterIds == null || filterIds.isEmpty() ? null : filterIds.get(0));
        query.setParam("item_width", itemWidth);
        query.setParam("screen_width", screenWidth);
        query.setParam("first", itemCount);
        query.setParam("category_ids", categories);
        query.setParam("choice_ids", choices);
        query.setParam("selected_filter_ids", selectedFilterIds);
        query.setParam("accessibility_enabled", accessibilityOn);
        return GraphQLRequest2.create(query);
    }

    /** The query for one filter's choices. */
    public static GraphQLRequest2 buildQuery(String filterId, int itemWidth, int screenWidth, int itemCount, List categories,
            List choices, List selectedFilterIds, boolean accessibilityOn) {
        return buildQuery(java.util.Collections.singletonList(filterId), itemWidth, screenWidth, itemCount, categories, choices,
                selectedFilterIds, accessibilityOn);
    }
}
