/*
 * Passes a promotion only when four conditions hold in order: a gate flag is true, an account id
 * is present, the READ_CONTACTS permission is held, and a preference check keyed by the encoded
 * account id returns false.
 */
package app.feed;

import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ContactsPermissionFilter extends QuickPromotionFilter {
    public ScopedProvider2 injector;
    public final LazyProvider2 accountId;
    public final FbSharedPreferences prefs;
    public final LazyProvider2 flagGate;

    public ContactsPermissionFilter(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.accountId = ExperimentProvider.accountIdProvider(injectorContext);
        this.prefs = SharedPrefsProvider2.getInstance(injectorContext);
        this.flagGate = ProviderFactory.forId(17184, injectorContext);
    }

    @Override
    public boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // An unset flag counts as false through asBoolean(false), which makes the filter fail.
        if (((TriState) this.flagGate.get()).asBoolean(false)) {
            String userId = (String) this.accountId.get();
            // Evaluation short-circuits, so a null or empty account id skips both the permission
            // lookup and the preference read.
            return !StringUtil.isNullOrEmpty(userId) && ((FeatureGate2) ServiceLocator2.resolve(0, 8440, this.injector)).hasPermission("android.permission.READ_CONTACTS") && !this.prefs.B9D(IdEncoder.encode(userId));
        }
        return false;
    }
}
