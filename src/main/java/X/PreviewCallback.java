package X;

import android.app.Activity;
import android.content.Intent;

import com.facebook.composer.photo3d.preview.Photo3DPreviewFragment;

/** The preview's Done: the 3D photo (its files in DepthPaths) goes back to the composer, and the screen closes. */
public final class PreviewCallback {
    private final Photo3DPreviewFragment fragment;

    public PreviewCallback(Photo3DPreviewFragment fragment) {
        this.fragment = fragment;
    }

    public void onDone() {
        fragment.photo3DLogger.logAction("three_d_photo_preview_done", fragment.depthSource);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent data = new Intent().putExtra("COMPOSER_PHOTO3D_MEDIA_ITEM", fragment.mediaItem);
            data.putExtra(fragment.usesCnn ? "COMPOSER_PHOTO3D_CNN_DEPTH_PATH" : "COMPOSER_PHOTO3D_DUAL_LENS_DEPTH_PATH",
                fragment.depthMapPath);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
