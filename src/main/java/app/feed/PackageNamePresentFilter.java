/*
 * Passes a promotion only when the package named by the filter value is reported as installed by
 * the shared PackageChecker check.
 */
package app.feed;

import android.content.pm.PackageManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class PackageNamePresentFilter extends QuickPromotionFilter {
    public PackageManager packageManager;

    public PackageNamePresentFilter(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        return PackageChecker.isInstalled(this.packageManager, contextualFilter.value);
    }
}
