/*
 * Switches the spherical photo viewer to a new photo. It stores the photo's texts and option flags
 * on the viewer's shared photo state, then loads the photo on the activity's UI thread.
 */
package app.feed;

import android.app.Activity;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

public final class SphericalPhotoParamsSetter {
    public final PhotoViewerCallbacks callbacks;

    public SphericalPhotoParamsSetter(PhotoViewerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final void setPhoto(String photoId, String primaryText, String secondaryText, String extraText, boolean reset, boolean primaryOptionEnabled, boolean secondaryOptionEnabled, SphericalPhotoParams sphericalPhotoParams) {
        // A null photo id is ignored.
        if (photoId != null) {
            PhotoState photoState = this.callbacks.viewer.photoState;
            // Setting the photo that is already shown does nothing, so its texts and flags keep
            // their old values. The current id must be non-null here.
            if (!photoState.photoId.equals(photoId)) {
                photoState.photoId = photoId;
                photoState.primaryText = primaryText;
                photoState.secondaryText = secondaryText;
                photoState.extraText = extraText;
                photoState.primaryOptionEnabled = primaryOptionEnabled;
                photoState.secondaryOptionEnabled = secondaryOptionEnabled;
                Activity activity = photoState.activity;
                // With no activity the state is still updated but no load is scheduled, so the new
                // photo shows only on a later load.
                if (activity != null) {
                    // The load runs on the UI thread because it touches viewer views. It carries
                    // the reset flag and the spherical parameters.
                    activity.runOnUiThread(new PhotoLoadRunnable(this, reset, sphericalPhotoParams));
                }
            }
        }
    }
}
