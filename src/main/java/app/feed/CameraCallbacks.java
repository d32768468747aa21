package app.feed;

import android.app.Activity;

/** What the camera fragment tells its host activity: that the camera is done and closes. */
public final class CameraCallbacks {
    public final CameraFragment fragment;

    public CameraCallbacks(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /** Closes the camera: the host activity finishes with RESULT_OK. */
    public void onDismiss(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
