package app.feed;

import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.google.common.collect.ImmutableList;

/** The quick promotion unit a QuickPromotionComponent shows, with the feed items it was reached through. */
public final class OptimisticStoryStateForTest {
    public final GraphQLQuickPromotionNativeTemplateFeedUnit unit;
    public final ImmutableList items;

    private OptimisticStoryStateForTest(GraphQLQuickPromotionNativeTemplateFeedUnit unit, ImmutableList items) {
        this.unit = unit;
        this.items = items;
    }

    public static OptimisticStoryStateForTest create(GraphQLQuickPromotionNativeTemplateFeedUnit unit, ImmutableList items) {
        return new OptimisticStoryStateForTest(unit, items);
    }
}
