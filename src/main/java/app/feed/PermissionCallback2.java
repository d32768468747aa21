/*
 * Turns a permission-request result into a status string and resolves the stored promise with it.
 * The first grant result being 0 (Android's granted value) gives "granted". Otherwise the status
 * is "denied" when the host says a rationale should be shown, and "never_ask_again" when it does
 * not.
 */
package app.feed;

import com.facebook.react.bridge.Callback;
import com.facebook.react.modules.permissions.PermissionsModule;

public final class PermissionCallback2 implements Callback {
    public final PermissionsModule module;
    public final ResultPromise promise;
    public final String permission;

    public PermissionCallback2(PermissionsModule permissionsModule, ResultPromise promise, String permission) {
        this.module = permissionsModule;
        this.promise = promise;
        this.permission = permission;
    }

    @Override
    public void invoke(Object... args) {
        String status;
        // args[0] must be the int[] of grant results and args[1] the rationale host; an empty
        // array counts as not granted.
        int[] grantResults = (int[]) args[0];
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            if (((PermissionRationaleHost) args[1]).shouldShowRequestPermissionRationale(this.permission)) {
                status = "denied";
            } else {
                status = "never_ask_again";
            }
        } else {
            status = "granted";
        }
        this.promise.resolve(status);
    }
}
