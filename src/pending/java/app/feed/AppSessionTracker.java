/*
 * Tracks whether the app is active, backgrounded or just started. It combines time stamps held in
 * volatile fields with an uptime clock, a keyguard check and feature flags, all resolved through
 * one scoped provider. getInstance builds a single shared tracker from the application injector.
 * scheduleInitialCheck then queues AppStateBackgroundTask on a scheduled executor and may
 * broadcast an activity hint. The time queries subtract stored stamps from the current uptime, and
 * isInBackground and isAppInForeground combine those results with isActive, which is true while
 * activityCount is above zero.
 */
package app.feed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.MessageQueue;

import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AppSessionTracker {
    /**
     * Preference keys are built as children of shared parent keys; the first-run time key sits
     * under app_state/.
     */
    public static final PrefKey2 APP_STATE = ((PrefKey2) PrefKeys.appKeys.child("app_state/"));
    public static final PrefKey2 FIRST_RUN_TIME_KEY = ((PrefKey2) APP_STATE.child("last_first_run_time"));
    public static volatile AppSessionTracker INSTANCE;
    /**
     * Read by notifyActiveState to decide whether a broadcast is sent at all.
     */
    public static final PrefKey2 WATCHDOG_KEY = ((PrefKey2) PrefKeys.uiKeys.child("ui_thread_watchdog"));
    public final Runnable backgroundTask = new AppStateBackgroundTask(this);
    public volatile long backgroundStartTime;
    public Boolean cachedFlag;
    public volatile String currentActivityName;
    public Boolean flag1;
    public Boolean flag2;
    public final Runnable flushTask = new AppStateFlushTask(this);
    public final Runnable idleTask = new AppStateIdleTask(this);
    public final MessageQueue.IdleHandler idleHandler = new AppStateIdleHandler(this);
    public ScopedProvider2 injector;
    public volatile long lastEventTime = Long.MIN_VALUE;
    public String lastState;
    public final AppStateOwner owner = new AppStateOwner(this);
    public ScheduledFuture scheduledReport;
    public volatile boolean started = false;
    public volatile long timeBackgrounded;
    public volatile long timeFirstSeen;
    public volatile WeakReference activityRef;
    public volatile long timeForegrounded;
    public volatile int activityCount = 0;
    public volatile boolean initialized = false;
    public volatile long timeLastActive;
    public volatile long timeLastBackgroundReport;
    public volatile long timeLastEvent;
    public volatile long timeLastPaused;
    public volatile long timeLastResumed;
    public volatile long timeLastSeen;
    public volatile long timeLastStopped;
    public volatile long timeSpentChecked;
    public volatile long timeLastLeftApp;
    public volatile long timeLastInactive;
    public volatile boolean isForeground;
    public volatile boolean stopped;

    public AppSessionTracker(final InjectorContext inject) {
        this.injector = new ScopedProvider2(19, inject);
    }

    public static final AppSessionTracker getInstance(final InjectorContext injector) {
        if (INSTANCE == null) {
            synchronized(AppSessionTracker.class) {
                InitGuard initGuard = InitGuard.acquire(INSTANCE, injector);
                // The tracker is built only when acquire returns a guard, and finally releases the
                // guard even if construction throws.
                if (initGuard != null) {
                    try {
                        INSTANCE = new AppSessionTracker(injector.getApplicationInjector());
                    } finally {
                        initGuard.release();
                    }
                }
            }
        }
        return INSTANCE;
    }


    // Schedules the background report after five seconds.
    public static void scheduleInitialCheck(AppSessionTracker tracker) {
        // The future is stored in scheduledReport so the pending report can be reached later, and
        // AppStateBackgroundTask sets it back to null when it runs. The 5000 ms delay equals the
        // amount that task subtracts from its time stamps.
        tracker.scheduledReport = ((ScheduledExecutorService)
                ServiceLocator2.get(6, 8283, tracker.injector)
        ).schedule(
                tracker.backgroundTask,
                5000L,
                TimeUnit.MILLISECONDS
        );
        // Passing false means any broadcast sent here carries no window-active hint.
        notifyActiveState(tracker, false);
    }

    public static void notifyActiveState(AppSessionTracker tracker, boolean windowActiveHint) {
        // The broadcast goes out only when the watchdog preference is set. When the preference is
        // absent it reads as false, so nothing is sent.
        if (((FbSharedPreferences)
                ServiceLocator2.get(1, 8194, tracker.injector)
        ).Afc(WATCHDOG_KEY, false)) {
            Intent intent = new Intent("com.facebook.common.appstate.AppStateManager.USER_MAYBE_BECAME_ACTIVE_OR_INACTIVE_IN_APP");
            // The extra is added only for a true hint; otherwise the intent has no such key.
            if (windowActiveHint) {
                intent.putExtra("WINDOW_ACTIVE_HINT", 1);
            }
            ((IntentSink)
                    ServiceLocator2.get(4, 8411, tracker.injector)
            ).dispatchIntent(intent);
        }
    }


    /**
     * The flag is read from the store on every call, with no field caching, unlike
     * isReportingEnabled.
     */
    public static boolean isTrackingEnabled(AppSessionTracker tracker) {
        return ((GatekeeperStore)
                ServiceLocator2.get(17, 41690, tracker.injector)
        ).getBoolean(284116381601108L);
    }

    public static boolean isReportingEnabled(AppSessionTracker tracker) {
        // The first result is stored in cachedFlag, so this tracker never sees later changes to
        // that flag.
        if (tracker.cachedFlag == null) {
            tracker.cachedFlag = ((GatekeeperStore)
                    ServiceLocator2.get(17, 41690, tracker.injector)
            ).getBoolean(283738425068126L);
        }
        return tracker.cachedFlag;
    }

    public long getTimeSinceStart() {
        return ((UptimeClock)
                ServiceLocator2.get(8, 27, injector)
        ).now() - 0;
    }

    public long getTimeSinceStartAlt() {
        return ((UptimeClock)
                ServiceLocator2.get(8, 27, injector)
        ).now() - 0;
    }

    /**
     * With an uptime of 12000 and timeLastResumed of 9000, this returns 3000. If no resume stamp
     * was stored, the field stays 0 and the full uptime is returned.
     */
    public long getTimeSinceResume() {
        return ((UptimeClock)
                ServiceLocator2.get(8, 27, injector)
        ).now() - timeLastResumed;
    }

    /**
     * Returns the smaller of the time since leaving the app and the raw uptime. For an uptime of
     * 10000 and timeLastLeftApp of 7000, that is min(3000, 10000) = 3000. The clock is read twice,
     * so the two readings can differ slightly.
     */
    public long getMinTimeSinceLeftApp() {
        return Math.min(((UptimeClock)
                ServiceLocator2.get(8, 27, injector)
        ).now() - timeLastLeftApp, ((UptimeClock)
                ServiceLocator2.get(8, 27, injector)
        ).now() - 0);
    }

    /**
     * Same rule as above, measured from backgroundStartTime instead of timeLastLeftApp.
     */
    public long getMinTimeSinceInactive() {
        return Math.min(((UptimeClock) ServiceLocator2.get(8, 27, injector)).now() - backgroundStartTime, ((UptimeClock) ServiceLocator2.get(8, 27, injector)).now() - 0);
    }

    public long getTimeSinceLastActive() {
        return ((UptimeClock) ServiceLocator2.get(8, 27, injector)).now() - timeLastPaused;
    }

    public long getTimeSinceLastBackground() {
        return ((UptimeClock) ServiceLocator2.get(8, 27, injector)).now() - timeSpentChecked;
    }

    /**
     * Returns null both when no reference was set and when the activity has already been
     * collected.
     */
    public Activity getCurrentActivity() {
        Reference weakRef;
        if (activityRef != null) {
            weakRef = activityRef;
        } else {
            weakRef = null;
        }
        if (weakRef != null) {
            return (Activity) weakRef.get();
        } else {
            return null;
        }
    }

    public TriState getUnsetState() {
        return TriState.UNSET;
    }

    public boolean isInBackground() {
        // Background means no active activities and more than 5000 ms since leaving the app; at
        // exactly 5000 ms this still returns false.
        if (!isActive() && getMinTimeSinceLeftApp() > 5000) {
            return true;
        }
        return false;
    }

    public boolean isAppInForeground() {
        // An active app counts as foreground only when the keyguard is not restricting input.
        if (isActive() && !((KeyguardManager) ServiceLocator2.get(7, 8314, this.injector)).inKeyguardRestrictedInputMode()) {
            return true;
        }
        // An active but locked app is not foreground. An inactive app still counts as foreground
        // during the first 4000 ms of uptime: 3999 returns true, 4000 returns false.
        if (isActive() || getTimeSinceStartAlt() >= 4000) {
            return false;
        }
        return true;
    }

    public boolean hasResumed() {
        // True once backgroundStartTime holds a positive stamp; the default of 0 reads as not
        // resumed.
        return backgroundStartTime > 0;
    }

    /**
     * Synchronized on the tracker instance, so it waits while any other synchronized section of
     * this tracker holds the lock.
     */
    public synchronized boolean isActive() {
        return activityCount > 0;
    }
}
