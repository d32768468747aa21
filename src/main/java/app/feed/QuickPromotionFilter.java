package app.feed;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

/** One kind of contextual filter of a quick promotion: decides whether the promotion may show. */
public abstract class QuickPromotionFilter {
    public abstract boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter);
}
