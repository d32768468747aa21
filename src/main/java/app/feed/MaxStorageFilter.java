/*
 * Passes a promotion only when the default storage is not below a threshold taken from the filter
 * value, which is the inverse of MinStorageFilter.
 */
package app.feed;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

public final class MaxStorageFilter extends QuickPromotionFilter {
    public StorageStats storage;

    public MaxStorageFilter(StorageStats storageStats) {
        this.storage = storageStats;
    }

    @Override
    public boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // The filter value is in kilobytes
        return !this.storage.isBelowThreshold(Constants.DEFAULT_STORAGE, Long.parseLong(contextualFilter.value) * 1024);
    }
}
