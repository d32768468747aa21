/*
 * Traces app startup with QuickPerformanceLogger markers, opening one of three markers depending
 * on which event comes first: markAppStart opens 25231362, a first activity creation opens
 * 25231366, and a first resume opens 25231367. mState records which flow is open. markAppEnd and
 * logActivityPaused choose the marker from mState's integer value (1, 2 or 3), while the other
 * methods compare mState against Constants states. The activity callbacks attach a
 * FirstDrawListener carrying a MarkerEndTask to the decor view. markAppEnd closes the open marker
 * and returns mState to STATE_NOT_STARTED.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.View;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.inject.ApplicationScoped;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;

import java.util.List;

@ApplicationScoped
public final class AppStartupTracer {
    /**
     * Written once under the class lock in getInstance; volatile so the unlocked null check sees a
     * fully built instance.
     */
    public static volatile AppStartupTracer sInstance;
    /**
     * Null until isFirstRunAfterUpdate succeeds once; after a NameNotFoundException it stays null,
     * so the next call tries again.
     */
    public Boolean firstRunCache;
    public final String mTag = getClass().getSimpleName();
    /**
     * Handed to ServiceLocator2.getService; from the casts, index 0 yields the
     * QuickPerformanceLogger and index 1 the Context.
     */
    public ScopedProvider2 mProvider;

    @LoggedInUser
    public final LazyProvider2 loggedInUser;
    public Integer mState;

    /**
     * Uses double-checked locking. The instance is built only when InitGuard.enter returns a
     * guard, which is exited in finally even if the constructor throws; when it returns null, this
     * can return null.
     */
    public static final AppStartupTracer getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (AppStartupTracer.class) {
                InitGuard enter = InitGuard.enter(sInstance, injectorContext);
                if (enter != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        sInstance = new AppStartupTracer(applicationInjector);
                    } finally {
                        enter.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts in STATE_NOT_STARTED and sets an always-on sample rate of 1 for each of the three
     * startup markers.
     */
    public AppStartupTracer(InjectorContext injectorContext) {
        this.mState = Constants.STATE_NOT_STARTED;
        this.mProvider = new ScopedProvider2(2, injectorContext);
        this.loggedInUser = ExperimentProvider.getLoggedInUserProvider(injectorContext);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).setAlwaysOnSampleRate(25231362, 1);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).setAlwaysOnSampleRate(25231366, 1);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).setAlwaysOnSampleRate(25231367, 1);
    }

    /**
     * Replays each recorded phase, in recording order, as a point on the app-start marker, using
     * the phase's own uptime timestamp rather than the current time.
     */
    private void logStartupMarkers() {
        for (StartupPhase startupPhase : (List<StartupPhase>) StartupPhaseTracker.getInstance().phases) {
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerPoint(25231362, startupPhase.name(), startupPhase.mTimestamp);
        }
    }

    /**
     * Adds the paused point to whichever marker mState says is open; in any other state the call
     * does nothing.
     */
    public static void logActivityPaused(AppStartupTracer appStartupTracer, String str) {
        switch (appStartupTracer.mState.intValue()) {
            case 1:
                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, appStartupTracer.mProvider)).markerPoint(25231362, "activityPaused: " + str);
                return;
            case 2:
                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, appStartupTracer.mProvider)).markerPoint(25231366, "activityPaused: " + str);
                return;
            case 3:
                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, appStartupTracer.mProvider)).markerPoint(25231367, "activityPaused: " + str);
                return;
            default:
                return;
        }
    }

    public static void logActivityMarker(AppStartupTracer appStartupTracer, String str, String str2) {
        // Compares Integer references rather than int values; marks are added only during the
        // markAppStart flow.
        if (appStartupTracer.mState == Constants.STATE_APP_STARTED) {
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, appStartupTracer.mProvider)).markerPoint(25231362, str + str2);
        }
    }

    /**
     * Detects an install or update since the last check by comparing the later of the package's
     * install and update times with the stored value. For example, with 1000 stored and an update
     * at 2000, max is 2000, so the result is true and 2000 is stored; in the next process 2000 >
     * 2000 fails, so the result is false. On a first run the stored default of 0 makes the result
     * true.
     */
    private boolean isFirstRunAfterUpdate() {
        if (this.firstRunCache != null) {
            return this.firstRunCache.booleanValue();
        }
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context) ServiceLocator2.getService(1, 8222, this.mProvider));
        String packageName = ((Context) ServiceLocator2.getService(1, 8222, this.mProvider)).getPackageName();
        try {
            long j = defaultSharedPreferences.getLong("kototoro_last_update_first_install_time", 0);
            PackageInfo packageInfo = ((Context) ServiceLocator2.getService(1, 8222, this.mProvider)).getPackageManager().getPackageInfo(packageName, 0);
            long max = Math.max(packageInfo.firstInstallTime, packageInfo.lastUpdateTime);
            this.firstRunCache = Boolean.valueOf(max > j);
            if (this.firstRunCache) {
                defaultSharedPreferences.edit().putLong("kototoro_last_update_first_install_time", max).apply();
            }
            return this.firstRunCache.booleanValue();
        } catch (PackageManager.NameNotFoundException e) {
            // Returns false without caching, so later calls query the package manager again.
            Logger2.logError(this.mTag, e, "Can't find our own package name : %s", packageName);
            return false;
        }
    }

    public static boolean hasLoggedInUser(AppStartupTracer appStartupTracer) {
        // True only when the provider, the user and its login id are all non-null and the id is
        // non-empty.
        return (appStartupTracer.loggedInUser == null || appStartupTracer.loggedInUser.get() == null || ((User) appStartupTracer.loggedInUser.get()).getLoginId() == null || ((User) appStartupTracer.loggedInUser.get()).getLoginId().isEmpty()) ? false : true;
    }

    public final void markAppStart() {
        String packageName = ((Context) ServiceLocator2.getService(1, 8222, this.mProvider)).getPackageName();
        // The marker is backdated to the tracker's appStartTime, so it also covers the work done
        // before this call.
        long j = StartupPhaseTracker.getInstance().appStartTime;
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerStart(25231362, "LassoPackageName", packageName, j);
        // Must come after markerStart, because the phase points need an open marker to attach to.
        logStartupMarkers();
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerPoint(25231362, "appStartupBegin");
        MarkerHelper.recordMarker((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider), 25231362);
        // Set last, so the activity callbacks treat the app-start flow as open only once its
        // marker is running.
        this.mState = Constants.STATE_APP_STARTED;
    }

    /**
     * Ends the open marker with action code 630. Any other state, including NOT_STARTED, only
     * resets mState.
     */
    public final void markAppEnd() {
        switch (this.mState.intValue()) {
            case 1:
                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerEnd(25231362, (short) 630);
                break;
            case 2:
                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerEnd(25231366, (short) 630);
                break;
            case 3:
                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerEnd(25231367, (short) 630);
                break;
        }
        this.mState = Constants.STATE_NOT_STARTED;
    }

    public final void onActivityCreated(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        MarkerEndTask markerEndTask;

        logActivityMarker(this, "activityCreated: ", simpleName);
        markerEndTask = null;
        // Within the app-start flow, the first-run flag is annotated and an end task is armed for
        // the first draw.
        if (this.mState == Constants.STATE_APP_STARTED) {
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerAnnotate(25231362, "firstRun", isFirstRunAfterUpdate());
            markerEndTask = new MarkerEndTask(this);
        }

        // A creation with nothing open starts the activity-created flow. A later creation while
        // that flow is open re-annotates the activity name and arms another first-draw listener.
        if (this.mState == Constants.STATE_NOT_STARTED || this.mState == Constants.STATE_ACTIVITY_CREATED) {
            markerEndTask = new MarkerEndTask(this);
            if (this.mState == Constants.STATE_NOT_STARTED) {
                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerStart(25231366, "LassoPackageName", ((Context) ServiceLocator2.getService(1, 8222, this.mProvider)).getPackageName());
                MarkerHelper.recordMarker((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider), 25231366);
                this.mState = Constants.STATE_ACTIVITY_CREATED;
            }
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerAnnotate(25231366, "LassoActivityName", simpleName);
        }
        if (markerEndTask != null) {
            View decorView = activity.getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnDrawListener(new FirstDrawListener(this, decorView, markerEndTask));
        }
    }

    /**
     * Starts the resume flow only when nothing is open; when another flow is open, the resume is
     * at most logged as a point.
     */
    public final void onActivityResumed(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        logActivityMarker(this, "activityResumed: ", simpleName);
        if (this.mState == Constants.STATE_NOT_STARTED) {
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerStart(25231367, "LassoPackageName", ((Context) ServiceLocator2.getService(1, 8222, this.mProvider)).getPackageName());
            MarkerHelper.recordMarker((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider), 25231367);
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.mProvider)).markerAnnotate(25231367, "LassoActivityName", simpleName);
            this.mState = Constants.STATE_ACTIVITY_RESUMED;
            MarkerEndTask markerEndTask = new MarkerEndTask(this);
            View decorView = activity.getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnDrawListener(new FirstDrawListener(this, decorView, markerEndTask));
        }
    }
}
