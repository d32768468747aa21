/*
 * Answers the storage permission request by giving the picker callback a photo list either way, so
 * the selector always gets an adapter.
 */
package app.feed;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;

import java.util.Collections;

/** With the storage permission, the change-photo screen lists the device's recent photos; without it, none. */
public final class PhotoPermissionCallback implements PermissionRequester.Callback {
    public final ChangeProfilePhotoFragment fragment;
    public final PhotoPickerCallback pickerCallback;

    public PhotoPermissionCallback(ChangeProfilePhotoFragment fragment, PhotoPickerCallback pickerCallback) {
        this.fragment = fragment;
        this.pickerCallback = pickerCallback;
    }

    @Override
    public void onPermissionGranted() {
        pickerCallback.onPhotosLoaded(fragment.permissionHelper.queryRecentPhotos(fragment.requireContext()));
    }

    @Override
    public void onPermissionDenied() {
        // A denial still sets an adapter, an empty one, so the selector shows no thumbnails.
        pickerCallback.onPhotosLoaded(Collections.emptyList());
    }
}
