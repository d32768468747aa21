/*
 * Passes a promotion when the permission checker does not report every permission named by the
 * filter map's keys as held. The map's values play no part.
 */
package app.feed;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

import java.util.Map;

public final class MissingPermissionsFilter extends QuickPromotionFilter {
    public final FeatureGate2 permissionChecker;

    public MissingPermissionsFilter(FeatureGate2 featureGate) {
        this.permissionChecker = featureGate;
    }

    @Override
    public boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Map permissions = contextualFilter.A00();
        Preconditions.checkNotNull(permissions);
        // The key set is copied into an array sized to the map, and a null map has already been
        // rejected by the line above.
        return !this.permissionChecker.hasPermissions((String[]) permissions.keySet().toArray(new String[permissions.size()]));
    }
}
