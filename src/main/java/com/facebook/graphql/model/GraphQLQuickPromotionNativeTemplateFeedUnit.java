package com.facebook.graphql.model;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/** A quick promotion shown in the feed through a native template: its promotion, tracking items and visibility. */
public class GraphQLQuickPromotionNativeTemplateFeedUnit implements FeedUnit {
    public final GQLTypeModelWTreeShape1S0000000 promotion;
    public final ImmutableList trackingItems;
    public StoryVisibility visibility = StoryVisibility.VISIBLE;

    public GraphQLQuickPromotionNativeTemplateFeedUnit(GQLTypeModelWTreeShape1S0000000 promotion, ImmutableList trackingItems) {
        this.promotion = promotion;
        this.trackingItems = trackingItems;
    }

    public GQLTypeModelWTreeShape1S0000000 ADN() {
        return promotion;
    }

    public ImmutableList ADQ() {
        return trackingItems;
    }

    public StoryVisibility B36() {
        return visibility;
    }

    @Override
    public String getTypeName() {
        return "QuickPromotionNativeTemplateFeedUnit";
    }
}
