/*
 * Application-wide singleton that ends a busy token kept for a tracked activity class. getInstance
 * builds the single instance from the application injector under a class lock and InitGuard.
 * stopTrackingActivityLaunch must run on the thread the action dispatcher checks. It cancels any
 * scheduled stop, ends the token through BusySignalHandler, and clears the tracked class and
 * token.
 */
package app.feed;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public final class ActivityChoreographerImpl {

    public static final Class logTag = ActivityChoreographerImpl.class;

    public ScopedProvider2 serviceLocator;

    public final ActionDispatcher3 threadChecker;

    public final ScheduledExecutorService scheduledExecutor;

    /**
     * Set and cleared as a pair with trackedToken, as checked in stopTrackingActivityLaunch.
     */
    public Class trackedActivityClass;

    public Object trackedToken;
    /**
     * Future of a scheduled stop. It is cancelled here, and ActivityTrackingStopRunnable clears it
     * before calling stop.
     */
    public Future pendingCancel;

    /**
     * Double-checked creation: sInstance is volatile, so the unlocked first read sees a fully
     * built instance. When InitGuard.begin returns null, construction is skipped and the current
     * value is returned.
     */
    public static final ActivityChoreographerImpl getInstance(InjectorContext s) {
        if (sInstance == null) {
            synchronized (ActivityChoreographerImpl.class) {
                InitGuard initGuard = InitGuard.begin(sInstance, s);
                if (initGuard != null) {
                    try {
                        InjectorContext applicationInjector = s.getApplicationInjector();
                        sInstance = new ActivityChoreographerImpl(applicationInjector);
                    } finally {
                        initGuard.end();
                    }
                }
            }
        }
        return sInstance;
    }

    public ActivityChoreographerImpl(InjectorContext s) {
        serviceLocator = new ScopedProvider2(1, s);
        this.threadChecker = GlobalServices.getActionDispatcher(s);
        this.scheduledExecutor = ExecutorProvider.getScheduledExecutor(s);
    }

    public final void stopTrackingActivityLaunch(Class activityClass) {
        threadChecker.assertOnThread();
        // The tracked class and its busy token are always set and cleared together.
        Preconditions.checkState((trackedActivityClass == null) == (trackedToken == null));
        // cancel(false) does not interrupt a stop that is already running. The runnable nulls this
        // field first, so a stop it triggers skips cancelling itself.
        if (pendingCancel != null) {
            pendingCancel.cancel(false);
            pendingCancel = null;
        }
        // With nothing tracked the call returns after cancelling, so a repeated stop ends no token
        // twice.
        if (trackedToken == null) {
            return;
        }
        ((BusySignalHandler) ServiceLocator2.get(0, 8457, serviceLocator)).endSignal(trackedToken);
        trackedToken = null;
        // A class mismatch only logs a warning: the token has already been ended and tracking is
        // cleared anyway.
        if (!Objects.equal(trackedActivityClass, activityClass)) {
            Logger2.warn(logTag, "stopTrackingActivityLaunch called for %s while tracking %s.", activityClass, trackedActivityClass);
        }
        trackedActivityClass = null;
    }

    public static volatile ActivityChoreographerImpl sInstance;
}
