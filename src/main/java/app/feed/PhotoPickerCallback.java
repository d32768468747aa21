package app.feed;

import android.net.Uri;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

import java.util.List;

/**
 * Shows the device's recent photos in the change-photo screen's selector; a tap takes that photo
 * (a device photo has no photo id: "0") and finishes the step.
 */
public final class PhotoPickerCallback {
    public final ChangeProfilePhotoFragment fragment;

    public PhotoPickerCallback(ChangeProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public void onPhotosLoaded(List<Uri> photos) {
        fragment.selectorView.setAdapter(new PhotoSelectorAdapter(photos, this));
    }

    public void onPhotoSelected(Uri photo) {
        fragment.flowData.userId = "0";
        fragment.flowData.pickedImageUri = photo;
        fragment.goTo(new PPSSStepFinishIntent(2));
    }
}
