/*
 * Provides a shared threshold check: the device value and the filter value go through
 * ThresholdComparator, and the subclass decides via compareValue whether the integer result
 * passes. isEligible is final, so subclasses change only how that result is read.
 */
package app.feed;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

public abstract class ThresholdFilter extends QuickPromotionFilter {
    public final ThresholdComparator comparator;
    public final DeviceInfo valueSource;

    /**
     * Receives exactly the int produced by comparator.compare for the current device value and the
     * filter value.
     */
    public abstract boolean compareValue(int i);

    public ThresholdFilter(DeviceInfo deviceInfo, ThresholdComparator thresholdComparator) {
        this.valueSource = deviceInfo;
        this.comparator = thresholdComparator;
    }

    @Override
    public final boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null filter value throws here, before the comparator or value source is consulted.
        Preconditions.checkNotNull(contextualFilter.value);
        return compareValue(this.comparator.compare(this.valueSource.getValue(), contextualFilter.value));
    }
}
