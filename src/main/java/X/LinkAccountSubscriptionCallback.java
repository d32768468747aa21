package X;

import android.util.Log;

import app.feed.FeatureGate2;
import app.feed.ServiceLocator2;

import com.facebook.stonehenge.browser.StonehengeBrowserActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The publisher's news of the reader's subscription for the open page: the account linking overlay
 * shows at once when the app may draw overlays; otherwise the system screen that grants it opens,
 * and the screen shows the overlay when the reader comes back with it granted.
 */
public final class LinkAccountSubscriptionCallback implements FutureCallback<Object> {
    private static final String TAG = "LinkAccountSubscription";
    public final StonehengeBrowserActivity activity;

    public LinkAccountSubscriptionCallback(StonehengeBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object payload) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            FeatureGate2 permissions = (FeatureGate2) ServiceLocator2.getInstance(1, 8433, activity.injectionContext);
            if (permissions.canDrawOverlays()) {
                StonehengeBrowserActivity.showOverlayPopup(activity);
            } else {
                // onResume checks the permission again while the status is 0.
                activity.overlayPermissionRequestStatus.set(0);
                activity.startActivity(permissions.getOverlayPermissionIntent());
            }
        });
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w(TAG, "Subscription failed", t);
    }
}
