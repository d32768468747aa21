/*
 * Checks the promotion eligibility filters against Robolectric's package manager, file-system
 * stats, package install and update times, and battery broadcast. Each filter takes its data
 * source in its constructor and is asked isEligible with one shared definition and a contextual
 * filter whose value holds, as text, the package name or threshold under test.
 */
package app.feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.content.pm.PackageManager;
import android.os.Environment;
import androidx.test.core.app.ApplicationProvider;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuickPromotionFiltersTest {
    /**
     * One definition with an empty list serves every check; only the contextual filter's value
     * changes between cases.
     */
    private static final QuickPromotionDefinition QP = new QuickPromotionDefinition("qp", Collections.emptyList());

    /**
     * Only the value argument varies: a package name or a number as a string.
     */
    private static QuickPromotionDefinition$ContextualFilter filter(String value) {
        return new QuickPromotionDefinition$ContextualFilter("type", value, Collections.emptyMap());
    }

    @Test
    public void packageNameFiltersFollowInstalledPackages() {
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        shadowOf(pm).installPackage(info);
        // Present is eligible only for an installed package, and Absent gives the opposite answer
        // for the same package.
        assertTrue(new PackageNamePresentFilter(pm).isEligible(QP, filter("com.whatsapp")));
        assertFalse(new PackageNameAbsentFilter(pm).isEligible(QP, filter("com.whatsapp")));
        // A package never installed in the shadow manager is not present.
        assertFalse(new PackageNamePresentFilter(pm).isEligible(QP, filter("com.instagram.android")));
    }

    @Test
    public void storageFiltersCompareFreeSpaceInKilobytes() {
        // 100 blocks of 4096 bytes free on internal storage: 400 KB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 100, 100);
        // The stats object is shared, so it is refreshed to drop any reading an earlier test left
        // behind.
        StorageStats stats = StorageStats.getInstance();
        stats.forceRefresh(); // a reading that an earlier test took
        // With 400 KB free, MinStorageFilter accepts 401 and rejects 400, while MaxStorageFilter
        // accepts 400: the equal value decides each boundary.
        assertTrue(new MinStorageFilter(stats).isEligible(QP, filter("401")));
        assertFalse(new MinStorageFilter(stats).isEligible(QP, filter("400")));
        assertTrue(new MaxStorageFilter(stats).isEligible(QP, filter("400")));
    }

    @Test
    public void appAgeFiltersCountFromInstallAndUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        long hour = 3600000L;
        long now = SystemClock2.INSTANCE.now();
        // getInternalMutablePackageInfo returns the package info the manager serves, so the times
        // set on it are the ones read back.
        PackageInfo own = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The extra 60000 ms puts the install one minute past 48 hours, which is why a two-day
        // window fails below.
        own.firstInstallTime = now - 48 * hour - 60000;
        own.lastUpdateTime = now - 10 * hour;
        InjectorContext injector = ServiceLocator2.get(app);

        // Ten hours since the last update: older than 5 hours, not older than 24.
        assertTrue(new AppAgeAtLeastFilter(injector).isEligible(QP, filter("5")));
        assertFalse(new AppAgeAtLeastFilter(injector).isEligible(QP, filter("24")));
        // Just over two days since install: within 3 days, not within 2.
        assertTrue(new AppAgeWithinFilter(injector).isEligible(QP, filter("3")));
        assertFalse(new AppAgeWithinFilter(injector).isEligible(QP, filter("2")));
    }

    @Test
    public void percentageFilterNeedsTheBatteryAtLeastAtTheValue() {
        Application app = RuntimeEnvironment.getApplication();
        // Level 42 on a scale of 100 is 42 percent. Sending it sticky keeps the last battery
        // intent available to anything that registers for it later.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        PercentageFilter filter = new PercentageFilter(new BatteryInfoProvider(app));

        // Value 42 passes at a 42 percent level and 50 fails, so equality is enough.
        assertTrue(filter.isEligible(QP, filter("42")));
        assertFalse(filter.isEligible(QP, filter("50")));
    }
}
