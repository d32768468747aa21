/*
 * Decides whether a promotion may show based on how long this app has been on the device. The
 * filter value is read as a number of hours, and the app's own package info is looked up by the
 * name the application context reports. The check passes only when more than that many hours have
 * passed since the later of first install and last update.
 */
package app.feed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

public final class AppAgeAtLeastFilter extends QuickPromotionFilter {
    public final PackageChecker2 packageInfoSource;
    public final MillisClock clock;
    public final Context context;

    public AppAgeAtLeastFilter(InjectorContext injectorContext) {
        this.packageInfoSource = PackageChecker2.getInstance(injectorContext);
        this.clock = SystemClock2.INSTANCE;
        this.context = AppContextProvider.getAppContext(injectorContext);
    }

    @Override
    public boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // Integer.parseInt throws NumberFormatException on a non-numeric or out-of-range value.
        // Widening to long first makes the hours-to-milliseconds product below use long
        // arithmetic, so it cannot overflow int.
        long parseInt = (long) Integer.parseInt(contextualFilter.value);
        PackageInfoHelper packageInfoHelper = this.packageInfoSource;
        String packageName = this.context.getPackageName();
        PackageInfo packageInfo = null;
        // Names with this prefix go through the dedicated lookup, and all others go through the
        // generic lookup with flags 0.
        if (packageName.startsWith("com.facebook.")) {
            packageInfo = packageInfoHelper.getFacebookPackageInfo(packageName);
        } else {
            packageInfo = packageInfoHelper.getPackageInfo(packageName, 0);
        }
        // The filter value is in hours since install or last update
        if (packageInfo == null || this.clock.now() - Math.max(packageInfo.firstInstallTime, packageInfo.lastUpdateTime) <= parseInt * 3600000) {
            return false;
        }
        return true;
    }
}
