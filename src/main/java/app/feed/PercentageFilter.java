/*
 * Compares a level from BatteryInfoProvider, scaled by 100, against a percentage given as the
 * filter value.
 */
package app.feed;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

public final class PercentageFilter extends QuickPromotionFilter {
    public final BatteryInfoProvider scoreProvider;

    public PercentageFilter(BatteryInfoProvider batteryInfoProvider) {
        this.scoreProvider = batteryInfoProvider;
    }

    @Override
    public boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // Example: a level of 0.42 scales to 42.0, which passes for "40" or "42" and fails for
        // "50". A non-numeric value makes Float.parseFloat throw.
        if (this.scoreProvider.getLevel() * 100.0f >= Float.parseFloat(contextualFilter.value)) {
            return true;
        }
        return false;
    }
}
