/*
 * When permissions are denied, shows a toast built from the storage-permission string and the
 * fragment's formatted label, but only while the fragment has a context.
 */
package app.feed;

import com.facebook.lasso.R;

public final class PickerPermissionDeniedCallback extends DrawerCallback {
    public final DrawerEventType fragment;

    public PickerPermissionDeniedCallback(DrawerEventType drawerEventType) {
        this.fragment = drawerEventType;
    }

    @Override
    public final void onPermissionsDenied(String[] strArr, String[] strArr2) {
        // getContext() returns null when the fragment is not attached, and the toast is then
        // skipped.
        if (this.fragment.getContext() != null) {
            ((Toaster2) ServiceLocator2.getService(21, 8977, this.fragment.injectionContext)).showMessage(new ErrorMessage(this.fragment.getContext().getString(R.string.ack_storage_permission_deny_toast, ThemeHelper.formatLabel(this.fragment.getLabelSource()))));
        }
    }
}
