/*
 * Lifecycle callback that dismisses a feed bottom sheet dialog when its host activity is
 * destroyed, then unregisters itself from the application.
 */
package app.feed;

import android.app.Activity;

public final class DismissOnActivityDestroy extends ActivityLifecycleAdapter {
    public final Activity activity;
    public final FeedBottomSheetDialog dialog;

    public DismissOnActivityDestroy(Activity activity, FeedBottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onActivityDestroyed(Activity destroyedActivity) {
        // Destroy events arrive for the application's other activities too, so only the dialog's
        // own activity is acted on.
        if (destroyedActivity.equals(this.activity)) {
            this.dialog.dismiss();
            // After this, later activity destroys no longer reach this callback.
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
