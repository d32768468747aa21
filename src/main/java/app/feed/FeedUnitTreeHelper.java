package app.feed;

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
}
