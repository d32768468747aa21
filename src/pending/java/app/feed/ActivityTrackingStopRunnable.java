/*
 * Delayed stop for a tracked activity class. It clears the choreographer's pendingCancel before
 * calling stopTrackingActivityLaunch, so that call does not cancel the very future that is running
 * it.
 */
package app.feed;

public final class ActivityTrackingStopRunnable implements Runnable {
    
    public final ActivityChoreographerImpl choreographer;
    public final Class activityClass;
    public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.ActivityChoreographerImpl$1";

    public ActivityTrackingStopRunnable(ActivityChoreographerImpl choreographer, Class activityClass) {
        this.choreographer = choreographer;
        this.activityClass = activityClass;
    }

    @Override
    public final void run() {
        choreographer.pendingCancel = null;
        choreographer.stopTrackingActivityLaunch(activityClass);
    }
}
