/*
 * Passes a promotion when the package named by the filter value is not installed, using the same
 * check as PackageNamePresentFilter with the result inverted.
 */
package app.feed;

import android.content.pm.PackageManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class PackageNameAbsentFilter extends QuickPromotionFilter {
    public PackageManager packageManager;

    public PackageNameAbsentFilter(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // The filter value goes to PackageChecker unchecked, so how a null name behaves depends on
        // that check.
        if (!PackageChecker.isInstalled(this.packageManager, contextualFilter.value)) {
            return true;
        }
        return false;
    }
}
