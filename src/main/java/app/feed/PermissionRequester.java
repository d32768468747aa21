package app.feed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Asks the user for a runtime permission on behalf of an activity: the callback hears at once when
 * the permission is held, else when the user answers the system's dialog.
 */
public final class PermissionRequester {
    /** What a permission request ends in. */
    public interface Callback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    private static int nextKey;
    public final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /** Asks for each of permissions in turn: the callback hears granted once all are held, else denied. */
    public void request(String[] permissions, Callback callback) {
        requestFrom(permissions, 0, callback);
    }

    private void requestFrom(String[] permissions, int index, Callback callback) {
        if (index >= permissions.length) {
            callback.onPermissionGranted();
            return;
        }
        requestPermission(permissions[index], new Callback() {
            @Override
            public void onPermissionGranted() {
                requestFrom(permissions, index + 1, callback);
            }

            @Override
            public void onPermissionDenied() {
                callback.onPermissionDenied();
            }
        });
    }

    public void requestPermission(String permission, Callback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            callback.onPermissionDenied();
            return;
        }
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_request_" + nextKey++, new ActivityResultContracts.RequestPermission(), granted -> {
                    launcher[0].unregister();
                    if (granted) {
                        callback.onPermissionGranted();
                    } else {
                        callback.onPermissionDenied();
                    }
                });
        launcher[0].launch(permission);
    }
}
