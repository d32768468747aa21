package app.feed;

import com.facebook.graphql.model.GraphQLQuickPromotionFeedUnit;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.google.common.collect.ImmutableList;

/** The tree of a quick promotion unit that its call to action and tracking codes are read from. */
public final class FeedUnitTreeHelper {
    private FeedUnitTreeHelper() {
    }

    /** The unit's first quick promotion item (the one it shows); null when it has none. */
    public static GQLTypeModelWithTree getNativeTemplateTree(GraphQLQuickPromotionNativeTemplateFeedUnit unit) {
        ImmutableList items = unit.getTrackingTrees();
        return items == null || items.isEmpty() ? null : (GQLTypeModelWithTree) items.get(0);
    }

    /** The quick promotion unit's first quick promotion item (the one it shows); null when it has none. */
    public static GQLTypeModelWithTree getTree(GraphQLQuickPromotionFeedUnit unit) {
        ImmutableList items = unit.getModelList(1279984338, GQLTypeModelWithTree.class, 974647793, 8);
        return items == null || items.isEmpty() ? null : (GQLTypeModelWithTree) items.get(0);
    }

    public static GQLTypeModelWithTree getQuickPromotionTree(GraphQLQuickPromotionFeedUnit unit) {
        return getTree(unit);
    }
}
