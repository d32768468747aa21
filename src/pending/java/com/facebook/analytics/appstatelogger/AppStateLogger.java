/*
 * Tracks process and activity state for an AppStateWorker thread, which it starts during
 * construction. One instance is published in sInstance, and the static helpers check it under
 * sInstanceInitLock; until it is set they warn and return null, an empty string or nothing.
 * updateActivityState counts started activities and passes the future count to the worker. It also
 * updates foreground time, can update the native foreground flag behind a gatekeeper, and then
 * queues an activity-state update. On shutdown the worker receives the reason and cause, is forced
 * to update and is then joined.
 */
package com.facebook.analytics.appstatelogger;

import X.ObjectComparisons;
import X.ActivityStateNames;
import X.AppActivityState;
import X.AppStateErrorLogger;
import X.AppStateForegroundTime;
import X.DefaultUserIdProvider;
import X.CloseSystemDialogsReceiver;
import X.ShutdownRunnable;
import X.AppStateWorker;
import X.ProcessInfo;
import app.feed.Logger2;
import X.GatekeeperChecker;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.util.HashSet;

public class AppStateLogger {
    public static final String TAG = "AppStateLogger";
    public static AppStateLogger sInstance;
    public static final Object sInstanceInitLock = new Object();
    public static final DefaultUserIdProvider sDefaultUserIdProvider = new DefaultUserIdProvider();
    public final AppActivityState mAppActivityState;
    public final AppState mAppState;
    private final AppStateForegroundTime mAppStateForegroundTime;
    private final ActivityManager mActivityManager;
    public final Context mContext;
    private final StringBuilder mGranularBuilder;
    private final HashSet mGranularExposures;
    private volatile Integer mLastAnrState;
    public final File mLogFilePath;
    private final ActivityManager.MemoryInfo mMemoryInfo;
    public final AppStateWorker mWorker;
    private volatile boolean mHandlingShutdown;
    public final Object mFutureAppStateLock;
    private final boolean mMonitorHomeTaskSwitcher;
    private final boolean mShouldKeepForegroundStateOnNative;
    public int mFutureNumStartedActivities;
    public boolean mRegisteredForHomeTaskSwitcherEvent;
    public final BroadcastReceiver mCloseSytemDialogsReceiver;
    private final Handler mBroadcastReceiverHandler;
    private boolean mShouldUpdateFutureAppCountOnUpdateActivityState;

    /**
     * Returns the worker's error logger, or null with a warning when no instance has been
     * published.
     */
    public static AppStateErrorLogger getAppStateErrorLogger() {
        synchronized (sInstanceInitLock) {
            if (sInstance == null) {
                Logger2.w(TAG, "AppStateLogger is not ready yet");
                return null;
            }
        }
        return sInstance.mWorker.mAppStateErrorLogger;
    }

    public static AppStateForegroundTime getAppStateForegroundTime() {
        synchronized (sInstanceInitLock) {
            if (sInstance == null) {
                Logger2.w(TAG, "AppStateLogger is not ready yet");
                return null;
            }
        }
        return sInstance.mAppStateForegroundTime;
    }

    public static String getNavigationModule() {
        synchronized (sInstanceInitLock) {
            if (sInstance == null) {
                Logger2.w(TAG, "AppStateLogger is not ready yet");
                return "";
            }
        }
        return sInstance.mAppState.mNavigationModule;
    }

    public static boolean isMemoryLow(AppStateLogger appStateLogger) {
        boolean z = false;
        // Without an ActivityManager, memory is never reported as low.
        if (appStateLogger.mActivityManager != null) {
            appStateLogger.mActivityManager.getMemoryInfo(appStateLogger.mMemoryInfo);
            // Memory counts as low when the system flags it, or when fewer than 157286400 bytes
            // (150 × 1024 × 1024) are available.
            if (appStateLogger.mMemoryInfo.lowMemory || appStateLogger.mMemoryInfo.availMem < 157286400) {
                z = true;
            }
        }
        return z;
    }

    public static void logGranularExposure(String str) {
        // Exposures are joined with ',' into one string, so a comma inside an exposure would be
        // indistinguishable from two separate entries.
        if (str.contains(",")) {
            throw new IllegalArgumentException("exposure must not contain ','");
        } else if (str.startsWith("@")) {
            throw new IllegalArgumentException("exposure must not start with '@'");
        } else {
            synchronized (sInstanceInitLock) {
                if (sInstance == null) {
                    Logger2.w(TAG, "AppStateLogger is not ready yet");
                    return;
                }
            }
            sInstance.addGranularExposure(str);
        }
    }

    public final void addGranularExposure(String str) {
        // Locking on the builder keeps the set, the builder and the published string in step when
        // callers run on different threads.
        synchronized (this.mGranularBuilder) {
            // HashSet.add returns false for a duplicate, so each exposure is appended only once.
            // For example, adding a, b and then a leaves the builder at "a,b," and
            // mGranularExposures at "a,b", because substring drops the trailing comma.
            if (this.mGranularExposures.add(str)) {
                this.mGranularBuilder.append(str).append(',');
                this.mAppState.mGranularExposures = this.mGranularBuilder.substring(0, this.mGranularBuilder.length() - 1);
            }
        }
    }

    /**
     * Stores the shutdown reason and cause on the worker under the worker's own lock and marks the
     * state for logging. It then forces an update and blocks until the worker thread finishes.
     */
    public static void onShutdown$$CLONE(Integer num, Throwable th) {
        synchronized (sInstanceInitLock) {
            if (sInstance == null) {
                Logger2.w(TAG, "No application has been registered with AppStateLogger");
                return;
            }
        }
        AppStateWorker appStateWorker = sInstance.mWorker;
        synchronized (appStateWorker) {
            appStateWorker.mShutdownReason = num;
            appStateWorker.mCause = th;
            AppStateWorker.setShouldLogAppState(appStateWorker);
        }
        AppStateWorker.forceUpdate(appStateWorker);
        try {
            sInstance.mWorker.join();
        } catch (InterruptedException e) {
            // An interrupt is logged and not rethrown, so shutdown continues without waiting any
            // longer.
            Logger2.e(TAG, e, "Interrupted joining worker thread");
        }
    }

    private void registerForHomeTaskSwitcherEvent() {
        synchronized (this.mFutureAppStateLock) {
            // The flag stops the same receiver from being registered twice. It is read and set
            // under mFutureAppStateLock, which updateActivityState already holds when it calls
            // here; the lock is reentrant.
            if (!this.mRegisteredForHomeTaskSwitcherEvent) {
                // Broadcasts are delivered on the thread behind mBroadcastReceiverHandler rather
                // than on the main thread.
                this.mContext.registerReceiver(this.mCloseSytemDialogsReceiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"), null, this.mBroadcastReceiverHandler);
                this.mRegisteredForHomeTaskSwitcherEvent = true;
            }
        }
    }

    public static void updateActivityState(AppStateLogger appStateLogger, Activity activity, Integer num) {
        boolean z = true;
        boolean z2;
        int numStartedActivities;
        int numStartedActivities2;
        activity.getLocalClassName();
        ActivityStateNames.toString(num);
        AppActivityState appActivityState = appStateLogger.mAppActivityState;
        synchronized (appActivityState) {
            // This is the started count before the change, and it is compared below with the count
            // after it.
            numStartedActivities = appActivityState.mNumStartedActivities;
        }
        appActivityState = appStateLogger.mAppActivityState;
        synchronized (appActivityState) {
            // A state matching 2 increments the started count and one matching 3 decrements it.
            // Every state, including these, is recorded as the activity's latest entry in
            // mActivities.
            if (ObjectComparisons.doubleEquals(num, Integer.valueOf(2))) {
                appActivityState.mNumStartedActivities++;
            } else if (ObjectComparisons.doubleEquals(num, Integer.valueOf(3))) {
                appActivityState.mNumStartedActivities--;
            }
            appActivityState.mActivities.put(activity, num);
            numStartedActivities2 = appActivityState.mNumStartedActivities;
        }
        synchronized (appStateLogger.mFutureAppStateLock) {
            // Without the task switcher monitor or its handler, the future count is pushed only
            // while mShouldUpdateFutureAppCountOnUpdateActivityState is set, which the constructor
            // does.
            if (!appStateLogger.mMonitorHomeTaskSwitcher || appStateLogger.mBroadcastReceiverHandler == null) {
                if (appStateLogger.mShouldUpdateFutureAppCountOnUpdateActivityState) {
                    appStateLogger.mFutureNumStartedActivities = numStartedActivities2;
                    appStateLogger.mWorker.setFutureNumberOfDisplayedActivities(appStateLogger.mFutureNumStartedActivities);
                }
            } else {
                int i = appStateLogger.mFutureNumStartedActivities;
                appStateLogger.mFutureNumStartedActivities = numStartedActivities2;
                appStateLogger.mWorker.setFutureNumberOfDisplayedActivities(appStateLogger.mFutureNumStartedActivities);
                // The receiver is registered again only when the count rises from exactly 0, for
                // example from 0 to 1, and the state is not 5. The initial -1 does not pass this
                // test.
                if (appStateLogger.mFutureNumStartedActivities > 0 && i == 0 && !ObjectComparisons.equals(num.intValue(), 5)) {
                    appStateLogger.registerForHomeTaskSwitcherEvent();
                }
            }
        }
        if (ObjectComparisons.doubleEquals(num, Integer.valueOf(2))) {
            // Starting an activity passes false. Stopping one passes true only when the count has
            // dropped to 0, for example from 1 to 0.
            appStateLogger.mAppStateForegroundTime.update(false);
        } else if (ObjectComparisons.doubleEquals(num, Integer.valueOf(3))) {
            appStateLogger.mAppStateForegroundTime.update(numStartedActivities2 == 0);
        }
        // The flag sent to the worker is true in three cases: no activities are started, the count
        // rises from 0, or state 5 arrives while memory is low.
        if (numStartedActivities2 == 0 || (numStartedActivities2 > 0 && numStartedActivities == 0) || (ObjectComparisons.doubleEquals(num, Integer.valueOf(5)) && isMemoryLow(appStateLogger))) {
            z2 = true;
        } else {
            z2 = false;
        }
        // z stays true only when the count crosses zero, either from some started activities to
        // none or from none to some.
        if (!(numStartedActivities2 == 0 && numStartedActivities > 0) && (numStartedActivities2 <= 0 || numStartedActivities != 0)) {
            z = false;
        }
        // Under this gatekeeper, the native foreground flag changes only on those crossings. It is
        // set to true when activities became started and to false when the last one stopped.
        if (appStateLogger.mShouldKeepForegroundStateOnNative && z) {
            if (numStartedActivities2 <= 0) {
                z = false;
            }
            AppStateLoggerNative.setAppInForeground(z);
        }
        appStateLogger.mWorker.queueUpdateActivityState(z2);
    }

    /**
     * Builds the shared state, starts the worker thread and adds a runtime shutdown hook before it
     * reads the gatekeepers. This order means the worker is already running when updates or the
     * hook arrive.
     */
    public AppStateLogger(ProcessInfo processInfo, int i, String str, int i2, boolean z, long j, long j2, File file, ActivityManager activityManager, Context context, DefaultUserIdProvider defaultUserIdProvider, String str2) {
        this.mAppActivityState = new AppActivityState();
        this.mFutureAppStateLock = new Object();
        // -1 means no count has been pushed yet. Because of this, the first update in
        // updateActivityState fails the i == 0 test and does not register the receiver.
        this.mFutureNumStartedActivities = -1;
        this.mShouldUpdateFutureAppCountOnUpdateActivityState = true;
        this.mMemoryInfo = new ActivityManager.MemoryInfo();
        this.mCloseSytemDialogsReceiver = new CloseSystemDialogsReceiver(this);
        Integer.valueOf(0);
        this.mContext = context;
        this.mLogFilePath = file;
        String str3 = processInfo.mFullProcessName;
        this.mGranularBuilder = new StringBuilder();
        this.mGranularExposures = new HashSet();
        // The start time is stored in whole seconds.
        this.mAppState = new AppState(str3, i, str, i2, z, System.currentTimeMillis() / 1000, j, j2, null);
        this.mActivityManager = activityManager;
        // MemoryInfo.totalMem exists only from API 16, so on older releases the device memory
        // field is left unset.
        if (Build.VERSION.SDK_INT >= 16) {
            if (this.mActivityManager != null) {
                this.mActivityManager.getMemoryInfo(this.mMemoryInfo);
                this.mAppState.mDeviceMemoryInBytes = this.mMemoryInfo.totalMem;
            }
        }
        this.mAppStateForegroundTime = new AppStateForegroundTime(z);
        this.mWorker = new AppStateWorker(this.mLogFilePath, this.mAppStateForegroundTime, this.mAppState, this.mAppActivityState, this.mContext, defaultUserIdProvider);
        this.mWorker.start();
        Thread shutdownHook = new Thread(new ShutdownRunnable(this));
        Runtime.getRuntime().addShutdownHook(shutdownHook);
        this.mMonitorHomeTaskSwitcher = GatekeeperChecker.checkIfGkEnabled(this.mContext, "monitor_home_task_switcher_event");
        this.mShouldKeepForegroundStateOnNative = GatekeeperChecker.checkIfGkEnabled(this.mContext, "keep_foreground_state_on_native");
        GatekeeperChecker.checkIfGkEnabled(this.mContext, "app_state_log_private_dirty_mem_usage");
        if (!this.mMonitorHomeTaskSwitcher) {
            this.mBroadcastReceiverHandler = null;
        } else if (str3.contains(":") && !str3.contains(":browser")) {
            this.mBroadcastReceiverHandler = null;
        } else {
            HandlerThread handlerThread = new HandlerThread("HomeTaskSwitcher Receiver thread");
            handlerThread.start();
            this.mBroadcastReceiverHandler = new Handler(handlerThread.getLooper());
            registerForHomeTaskSwitcherEvent();
        }
    }
}
