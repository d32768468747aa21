package X;

import app.feed.Logger2;

import com.facebook.composer.photo3d.preview.Photo3DPreviewFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The end of a 3D photo's creation, on the UI thread: made, the preview shows it ready; failed
 * (or timed out), the error dialog shows. A creation the user cancelled was already logged.
 */
public final class DepthResultCallback implements FutureCallback {
    private final Photo3DPreviewFragment fragment;
    private final String path;

    public DepthResultCallback(Photo3DPreviewFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.handler.removeCallbacks(fragment.guidanceRunnable);
        fragment.progressGenerated.set(1f);
        fragment.perfLogger.finish(null, false);
        fragment.photo3DLogger.logAction("three_d_photo_created", fragment.depthSource);
        if (fragment.lithoView != null) {
            fragment.lithoView.rerender();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        if (fragment.cancelled.get()) {
            return;
        }
        Logger2.errorf("photo3d_funnel", "3D photo of %s failed: %s", path, error);
        fragment.perfLogger.finish(error, false);
        fragment.photo3DLogger.logAction("three_d_photo_creation_failed", String.valueOf(error));
        Photo3DPreviewFragment.showCreationError(fragment);
    }
}
