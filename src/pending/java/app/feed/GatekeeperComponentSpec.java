/*
 * Supplies a one-step gatekeeper config request and reacts when its result arrives. createSteps
 * builds a single provider keyed "gk", the same key that onConfigUpdated reads back.
 * onConfigUpdated hands the returned Bundle to every registered listener. While the app state
 * manager's time is unresolved, it also works out the latest install or upgrade time and reports
 * whether this is the first run after an upgrade. It then writes that time into the gatekeeper
 * preferences; the owner's listener cache is guarded by locking on the owner.
 */
package app.feed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.facebook.breakpad.BreakpadManager;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class GatekeeperComponentSpec implements ComponentSpecProvider {

    public final GatekeeperConfigurationProvider owner;

    public GatekeeperComponentSpec(GatekeeperConfigurationProvider owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Iterable createSteps() {
        GatekeeperProviderArgs gatekeeperProviderArgs = new GatekeeperProviderArgs(
                ImmutableSet.of(),
                Constants.GATEKEEPER_TYPE
        );
        ProviderBuilder providerBuilder = ProviderBuilders.create(
                (RequestMethod) owner.listenerSupplier.get(),
                gatekeeperProviderArgs
        );
        // Must stay equal to the key read in onConfigUpdated; otherwise gks is null there and the
        // update is ignored.
        providerBuilder.key = "gk";
        return  ImmutableList.of(providerBuilder.build());
    }

    @Override
    public void onConfigUpdated(Map params) {
        List<GatekeeperListener> listeners;
        Bundle gks = (Bundle) params.get("gk");
        // A missing entry ends the call before any listener or timestamp is touched.
        if (gks == null) {
            return;
        }

        // The listener list is built from setSupplier once under the owner's lock and then reused,
        // with an empty set cached as an empty list. After the first call the supplier is not
        // consulted again.
        synchronized (owner) {
            if (owner.cachedListeners == null) {
                Set<GatekeeperListener> set = (Set<GatekeeperListener>) owner.setSupplier.get();
                if (set.isEmpty()) {
                    owner.cachedListeners = Collections.emptyList();
                }
                else {
                    owner.cachedListeners = new ArrayList<>(set);
                }
            }

            listeners = owner.cachedListeners;
        }
        // Listeners run outside the lock. With none registered the method returns before the
        // event-time work, so that work only happens when at least one listener exists.
        if (listeners.isEmpty()) {
            return;
        }
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
            listeners.get(i).onGatekeepersLoaded(gks);
        }

        AppStateManager appStateManager = owner.appStateManager;
        // Resolves the last install or upgrade time once; a lost PackageManager connection skips the reporting
        resolveEventTime:
        if (appStateManager.lastEventTime == Long.MIN_VALUE) {
            long oldEventTime = ((FbSharedPreferences) ServiceLocator2.get(1, 8194, appStateManager.injector))
                    .getLong(AppStateManager.lastFirstRunTimeKey, 0L);
            String packageName = ((Context) ServiceLocator2.get(2, 8222, appStateManager.injector)).getPackageName();
            try {
                PackageInfo packageInfo = ((PackageManager) ServiceLocator2.get(10, 8316, appStateManager.injector))
                        .getPackageInfo(packageName, 0);
                // Example: installed at 1000, updated at 5000, stored 3000. newEventTime is 5000
                // and lastEventTime becomes 5000; started is true and initialized false, and 5000
                // is saved. Because the two package times differ, the flush task is submitted once
                // per idle-callback count. With a stored 6000, lastEventTime is 6000 and nothing
                // else changes.
                long newEventTime = Math.max(packageInfo.firstInstallTime, packageInfo.lastUpdateTime);
                appStateManager.lastEventTime = Math.max(
                        newEventTime,
                        oldEventTime
                );
                if (newEventTime > oldEventTime) {
                    appStateManager.initialized = newEventTime == packageInfo.firstInstallTime;
                    appStateManager.started = newEventTime == packageInfo.lastUpdateTime;
                    PrefsEditor editor = ((FbSharedPreferences) ServiceLocator2.get(1, 8194, appStateManager.injector)).edit();
                    editor.putLong(AppStateManager.lastFirstRunTimeKey, newEventTime);
                    editor.commit();
                    if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                        IdleCallbackProvider idleCallbackProvider =
                                (IdleCallbackProvider) ServiceLocator2.get(3, 42516, appStateManager.injector);
                        // count, reused from the listener loop, now holds the provider's count and
                        // sets how many flush tasks are submitted.
                        if (idleCallbackProvider != null && (count = idleCallbackProvider.getCount()) > 0) {
                            for (int i = 0; i < count; i++) {
                                ((ExecutorService) ServiceLocator2.get(11, 8257, appStateManager.injector))
                                        .execute(appStateManager.flushTask);
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // lastEventTime stays Long.MIN_VALUE here, so a later update retries, and the
                // reporting below still runs.
                Logger2.warn("AppStateManager", e, "Can't find our own package name : %s", packageName);
            } catch (RuntimeException e) {
                Throwable throwable = e.getCause();
                // Only a RuntimeException caused by DeadObjectException is absorbed; any other
                // propagates after the listeners have already run.
                if (!(throwable instanceof DeadObjectException)) {
                    throw e;
                }

                Logger2.error("AppStateManager", e, "PackageManager connection lost");
                break resolveEventTime;
            }
            ((CustomDataReporter) ServiceLocator2.get(14, 41602, appStateManager.injector)).putCustomData(
                    "is_first_run_after_upgrade",
                    Boolean.toString(appStateManager.started)
            );
            // The same first-run-after-upgrade flag goes to Breakpad only while it is active.
            if (BreakpadManager.isActive()) {
                BreakpadManager.setCustomData("is_first_run_after_upgrade", Boolean.toString(appStateManager.started));
            }
        }

        // Runs on every update that has listeners; if resolution never succeeded, Long.MIN_VALUE
        // is stored.
        long eventTime = appStateManager.lastEventTime;
        PrefsEditor editor = owner.preferences.edit();
        editor.putLong(GatekeeperPrefKeys.LAST_EVENT_TIME, eventTime);
        editor.commit();
    }
}
