package com.facebook.quickpromotion.model;

import java.util.List;

/** A quick promotion as the server sends it: its id and the contextual filters that gate it. */
public class QuickPromotionDefinition {
    public final String promotionId;
    public final List<QuickPromotionDefinition$ContextualFilter> filters;

    public QuickPromotionDefinition(String promotionId, List<QuickPromotionDefinition$ContextualFilter> filters) {
        this.promotionId = promotionId;
        this.filters = filters;
    }
}
