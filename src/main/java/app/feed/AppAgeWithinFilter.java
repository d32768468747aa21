/*
 * Decides whether a promotion may show only while the app is still new on the device. The filter
 * value is read as a number of days, and this app's own package info is fetched through the same
 * prefix-based lookup used by the minimum-age filter. The check passes only when less than that
 * many days have passed since first install, and updates are ignored.
 */
package app.feed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

public final class AppAgeWithinFilter extends QuickPromotionFilter {
    public final PackageChecker2 packageInfoSource;
    public final MillisClock clock;
    public final Context context;

    public AppAgeWithinFilter(InjectorContext injectorContext) {
        this.packageInfoSource = PackageChecker2.getInstance(injectorContext);
        this.clock = SystemClock2.INSTANCE;
        this.context = AppContextProvider.getAppContext(injectorContext);
    }

    @Override
    public boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // A non-numeric or out-of-range value makes Integer.parseInt throw. The long widening
        // keeps the day-to-millisecond product from overflowing int.
        long parseInt = (long) Integer.parseInt(contextualFilter.value);
        PackageInfoHelper packageInfoHelper = this.packageInfoSource;
        String packageName = this.context.getPackageName();
        PackageInfo packageInfo = null;
        if (packageName.startsWith("com.facebook.")) {
            packageInfo = packageInfoHelper.getFacebookPackageInfo(packageName);
        } else {
            packageInfo = packageInfoHelper.getPackageInfo(packageName, 0);
        }
        // The filter value is in days since first install
        if (packageInfo == null || this.clock.now() - packageInfo.firstInstallTime >= parseInt * 86400000) {
            return false;
        }
        return true;
    }
}
