package app.feed;

import X.CaptureSession;

import android.net.Uri;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** Finds the file of the camera's video to upload. */
public final class UploadPathResolver {
    private UploadPathResolver() {}

    /** The stitched preview when there is one, else the session's previewed file; null when there is neither. */
    public static String resolvePath(AttributeStore store) {
        MultipleCaptureConfiguration stack = (MultipleCaptureConfiguration) store.get(MultipleCaptureConfiguration.KEY);
        if (stack != null && stack.mOutputUri != null) {
            return Uri.parse(stack.mOutputUri).getPath();
        }
        CaptureSession session = (CaptureSession) store.get(CaptureSession.KEY);
        return session == null || session.previewFile == null ? null : session.previewFile.getPath();
    }
}
