/*
 * Holds at most one pending notification action, a Handler on the main looper, and a Runnable
 * bound to this helper. setPendingAction writes the pending action under the instance lock, and
 * only while no action is pending.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

public final class NotificationsRowWithActionHelper {
    public static SingletonHolder sInstanceHolder;
    public final Runnable mDeferredRunnable = new NotificationRowActionRunnable(this);
    /**
     * Bound to the main looper, so any work posted through it runs on the UI thread.
     */
    public final Handler mMainHandler = new Handler(Looper.getMainLooper());
    public NotificationActionData mPendingAction;

    public final void setPendingAction(NotificationActionData notificationActionData) {
        synchronized (this) {
            // The condition reduces to mPendingAction == null. Example: with nothing pending,
            // passing A stores A; a later call with B leaves A in place.
            if ((notificationActionData != null || this.mPendingAction == null) && this.mPendingAction == null) {
                this.mPendingAction = notificationActionData;
            }
        }
    }
}
