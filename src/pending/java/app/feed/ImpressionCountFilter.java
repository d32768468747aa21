/*
 * Passes a promotion while the total number of impressions recorded for the keys of the filter map
 * stays below a limit given as the filter value.
 */
package app.feed;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

import java.util.Set;

public final class ImpressionCountFilter extends QuickPromotionFilter {
    public final ImpressionCounter counter;

    public ImpressionCountFilter(ImpressionCounter impressionCounter) {
        this.counter = impressionCounter;
    }

    @Override
    public boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        long parseLong = Long.parseLong(contextualFilter.value);
        long i = 0L;
        // Sums impressions over all listed keys, stopping once the limit is reached
        for (String str : (Set<String>) contextualFilter.A00().keySet()) {
            ImpressionCounter impressionCounter = this.counter;
            ImpressionType impressionType = ImpressionType.IMPRESSION;
            i += (long) impressionCounter.store.getCount(ImpressionCounter.keyFor(impressionType), str);
            if (i >= parseLong) {
                break;
            }
        }
        if (i < parseLong) {
            return true;
        }
        return false;
    }
}
