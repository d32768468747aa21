/*
 * Limits how many activities stay alive by finishing older eligible ones. The constructor sets the
 * limit from the heap size and configuration, registers for app-state events and routes stack
 * changes back through StackCallback. App-state changes other than backgrounding schedule an
 * ActivityCleanTask on the background executor, which trims down to three activities. Queued
 * ActivityCleanupAction items in pendingActions are drained by run. trimActivities walks the stack
 * manager's records in their sorted order and finishes eligible activities until the count is
 * within the limit.
 */
package app.feed;

import android.app.Activity;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.DeprecatedAnalyticsLogger;
import com.facebook.common.activitycleaner.ActivityStackManager;
import com.facebook.common.memory.manager.MemoryManager;
import com.facebook.debug.tracer.Tracer;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ActivityCleaner implements Runnable, AnalyticsListener2 {
    public static final String __redex_internal_original_name = "com.facebook.common.activitycleaner.ActivityCleaner";
    /**
     * Lazily created singleton; volatile so the unsynchronized null check in getInstance sees a
     * fully built instance.
     */
    public static volatile ActivityCleaner instance;
    public final DeprecatedAnalyticsLogger analyticsLogger;
    public final ExecutorService backgroundExecutor;
    /**
     * When true, ActivityCleanupAction skips its trim after registering an activity.
     */
    public final boolean backgroundCleanEnabled;
    /**
     * When true, app-state events never schedule a cleanup.
     */
    public final boolean cleanupDisabled;
    public final SystemClock clock;
    public final FbSharedPreferences prefs;
    /**
     * Cleanup actions drained by run; run pops from it only while holding the deque's own lock.
     */
    public final ArrayDeque<ActivityCleanupAction> pendingActions = new ArrayDeque<>();
    public final ExecutorService executor;
    /**
     * True when the maximum heap is 48 MB or less; this changes the activity limit and which
     * events trigger a cleanup.
     */
    public final boolean lowMemory;
    /**
     * Limit used when a new activity is registered: a configured value with fallback 6 on
     * low-memory heaps, otherwise 8.
     */
    public final int maxActivities;
    public final GatekeeperStore3 configStore;
    public final ActivityStackManager stackManager;

    /**
     * Double-checked lazy creation. If InitGuard.enter returns null nothing is built, and the
     * current instance, possibly still null, is returned.
     */
    public static final ActivityCleaner getInstance(InjectorThing injectorContext) {
        if (instance == null) {
            synchronized (ActivityCleaner.class) {
                InitGuard guard = InitGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorThing applicationInjector = injectorContext.getApplicationInjector();
                        instance = new ActivityCleaner(SystemClock2.INSTANCE, new MemoryBudget(Runtime.getRuntime()), SharedPrefsProvider2.get(applicationInjector), ActivityStackManager.getInstance(applicationInjector), MemoryManager.getInstance(applicationInjector), AnalyticsClientModule.getDeprecatedAnalyticsLogger(applicationInjector), ExecutorProvider.getBackgroundExecutor(applicationInjector), GatekeeperProvider.get(applicationInjector), ExecutorProvider.getExecutor(applicationInjector), ContextHelperFactory.get(applicationInjector));
                    } finally {
                        // Runs even if a dependency lookup throws, so the guard is released once
                        // it has been entered.
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public ActivityCleaner(SystemClock clock, MemoryBudget memoryBudget, FbSharedPreferences fbSharedPreferences, ActivityStackManager activityStackManager, AnalyticsRegistry analyticsRegistry, DeprecatedAnalyticsLogger deprecatedAnalyticsLogger, ExecutorService executorService, GatekeeperStore gatekeeperStore, ExecutorService executorService2, GatekeeperStore3 gatekeeperStore3) {
        this.clock = clock;
        boolean lowMemory = false;
        // Maximum heap size in megabytes
        long maxMemoryMb = memoryBudget.maxMemory / 1048576;
        // Integer division truncates, so a heap just under 49 MB counts as 48 and is still low
        // memory; a 64 MB heap gives 64, so lowMemory is false and the limit is 8.
        if (maxMemoryMb <= 48) {
            lowMemory = true;
        }
        this.lowMemory = lowMemory;
        this.maxActivities = this.lowMemory ? gatekeeperStore.getInt(563181881721041L, 6) : 8;
        this.backgroundCleanEnabled = gatekeeperStore.getBoolean(285817189045254L);
        this.cleanupDisabled = gatekeeperStore.getBoolean(285817189110791L);
        this.prefs = fbSharedPreferences;
        this.stackManager = activityStackManager;
        analyticsRegistry.addListener(this);
        this.analyticsLogger = deprecatedAnalyticsLogger;
        // Stack changes reported by the stack manager come back to this cleaner through
        // StackCallback.
        this.stackManager.listener = new StackCallback(this);
        this.backgroundExecutor = executorService;
        this.executor = executorService2;
        this.configStore = gatekeeperStore3;
    }

    @Override
    public final void onAppStateChanged(AnalyticsEvent8 event) {
        boolean shouldClean = false;
        // Backgrounding never triggers a clean. A low-memory-while-foreground event triggers one
        // only when lowMemory is set; any other event triggers one on all heaps. cleanupDisabled
        // suppresses all of them.
        if (event != AnalyticsEvent8.OnAppBackgrounded) {
            if (this.lowMemory || event != AnalyticsEvent8.OnSystemLowMemoryWhileAppInForeground) {
                shouldClean = true;
            }
            if (shouldClean && !this.cleanupDisabled) {
                this.backgroundExecutor.execute(new ActivityCleanTask(this));
            }
        }
    }

    @Override
    public final void run() {
        boolean empty = false;
        while (!empty) {
            ActivityCleanupAction action;
            synchronized (this.pendingActions) {
                action = this.pendingActions.removeFirst();
                empty = this.pendingActions.isEmpty();
            }
            // Performing the action outside the lock keeps the deque available to other threads
            // while it runs.
            action.perform();
        }
    }

    /**
     * Only NonCleanableActivity instances are examined. The records are scanned from last to
     * first, and the method returns at the first other live NonCleanableActivity.
     */
    public static void maybeFinishPrevious(ActivityCleaner activityCleaner, Activity activity) {
        List<ActivityRecord> records = activityCleaner.stackManager.getActivityRecords();
        if (activity instanceof NonCleanableActivity) {
            for (int index = records.size() - 1; index >= 0; index--) {
                Activity otherActivity = (Activity) records.get(index).activityRef.get();
                if (otherActivity != activity && (otherActivity instanceof NonCleanableActivity)) {
                    return;
                }
            }
        }
    }

    /**
     * Finishes activities until the stack holds at most maxActivities, skipping currentActivity,
     * protected activities and activities started for a result. For example, 11 activities with a
     * limit of 8 leave an excess of 3, so up to three candidates are finished.
     */
    public static void trimActivities(ActivityCleaner activityCleaner, int maxActivities, Activity currentActivity) {
        int hasKeptActivity;
        boolean skipFirst;
        Tracer.beginSection("ActivityCleaner.cleanUpEligibleActivities");
        try {
            // Nothing is trimmed until the shared preferences are initialized; the finally block
            // still closes the trace section.
            if (!activityCleaner.prefs.isInitialized()) {
                return;
            }
            int excess = activityCleaner.stackManager.getActivityCount() - maxActivities;
            ArrayList list = ArrayListFactory.get();
            Iterator<ActivityRecord> recordIterator = activityCleaner.stackManager.getActivityRecords().iterator();
            // Looks for the first live record whose activity is a ProtectedActivity or whose
            // component class name contains ComposerActivity. Cleared references are skipped, and
            // exhausting the iterator leaves hasKeptActivity at 0.
            while (true) {
                if (!recordIterator.hasNext()) {
                    hasKeptActivity = 0;
                    break;
                }
                Activity stackActivity = (Activity) recordIterator.next().activityRef.get();
                if (stackActivity != null) {
                    if (stackActivity == null ? true : !(stackActivity instanceof ProtectedActivity)) {
                        if (stackActivity != null && stackActivity.getComponentName() != null && stackActivity.getComponentName().getClassName().contains("ComposerActivity")) {
                            hasKeptActivity = 1;
                        } else {
                            hasKeptActivity = 0;
                        }
                        if (hasKeptActivity == 0) {
                            continue;
                        }
                    }
                    hasKeptActivity = 1;
                    break;
                }
            }
            // Without a protected or composer activity on the stack, the first record is spared
            if (hasKeptActivity == 0) {
                skipFirst = true;
            } else {
                skipFirst = false;
            }
            // When skipFirst is set, the first record is passed over by clearing the flag instead
            // of being examined. The loop stops as soon as excess reaches 0, so a stack already
            // within the limit finishes nothing.
            for (ActivityRecord activityRecord : activityCleaner.stackManager.getActivityRecords()) {
                if (excess <= 0) {
                    break;
                } else if (!skipFirst) {
                    Activity candidate = (Activity) activityRecord.activityRef.get();
                    if ((candidate == null ? true : !(candidate instanceof ProtectedActivity)) && candidate != currentActivity) {
                        // getCallingActivity is non-null for an activity started for a result, so
                        // such activities are never finished here.
                        if (!(candidate != null && candidate.getCallingActivity() != null)) {
                            ActivityStackManager activityStackManager = activityCleaner.stackManager;
                            boolean startedForResult = false;
                            // resultRecords is read under the activityRecords lock, the same lock
                            // ActivityCleanupAction holds when it adds records.
                            synchronized (activityStackManager.activityRecords) {
                                if (candidate != null) {
                                    startedForResult = activityStackManager.resultRecords.contains(activityStackManager.recordsByActivity.get(candidate));
                                }
                            }
                            // Cleared references never reach the list, so they don't reduce the
                            // excess.
                            if (!startedForResult && candidate != null) {
                                list.add(candidate);
                                excess--;
                            }
                        }
                    }
                } else {
                    skipFirst = false;
                }
            }
            // Activities are collected first and finished afterwards, so the record list is not
            // changed while the loop above iterates over it.
            if (!list.isEmpty()) {
                Iterator finishIterator = list.iterator();
                while (finishIterator.hasNext()) {
                    Activity activityToFinish = (Activity) finishIterator.next();
                    // Each activity is removed from the stack manager before finish is called on
                    // it.
                    activityCleaner.stackManager.removeActivity(activityToFinish);
                    activityToFinish.finish();
                }
            }
        } finally {
            Tracer.endSection();
        }
    }
}
