package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.facebook.photos.simplecamera.SimpleCamera;

/**
 * Opens the camera to take a photo for a page recommendation once the camera and storage
 * permissions are granted; a refusal leaves the card as it is.
 */
public final class CameraPermissionListener implements PermissionRequester.Callback {
    public final PageRecommendationsMediaCardListener parent;
    public final Activity activity;

    public CameraPermissionListener(PageRecommendationsMediaCardListener parent, Activity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(activity.getPackageManager()) != null) {
            SimpleCamera.getInstance(ServiceLocator2.get(activity)).launch(activity, CameraMediaType.IMAGE);
        }
    }

    @Override
    public void onPermissionDenied() {
    }
}
