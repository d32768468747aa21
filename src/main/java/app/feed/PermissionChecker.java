/*
 * Checks whether a runtime permission is held in the stored context. When that context is an
 * activity, it also asks the user for the permission through PermissionRequester and turns the
 * granted or denied answer into the avatar listener's onComplete or onPermissionsResult.
 */
package app.feed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Says whether the app holds a runtime permission in a context. */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasPermission(String permission) { return isGranted(permission); }
    public boolean isPermissionGranted(String permission) { return isGranted(permission); }

    /** Asks the user for permission over this context's activity; without one the request is cancelled. */
    public void requestPermission(final String permission, final AvatarHostListener listener) {
        // Only an activity can host the request that PermissionRequester makes, so any other
        // context cancels at once without asking the user.
        if (!(context instanceof android.app.Activity)) {
            listener.onCancelled();
            return;
        }
        new PermissionRequester((android.app.Activity) context).requestPermission(permission, new PermissionRequester.Callback() {
            @Override
            public void onPermissionGranted() {
                listener.onComplete();
            }

            @Override
            public void onPermissionDenied() {
                // On a refusal, the single requested permission is passed as both arrays of the
                // result.
                listener.onPermissionsResult(new String[] {permission}, new String[] {permission});
            }
        });
    }
}
