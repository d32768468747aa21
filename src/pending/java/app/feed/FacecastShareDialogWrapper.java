/*
 * Wraps one share dialog in a final field that is set by the constructor.
 */
package app.feed;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

public final class FacecastShareDialogWrapper {
    public final FacecastShareDialog dialog;

    public FacecastShareDialogWrapper(FacecastShareDialog facecastShareDialog) {
        this.dialog = facecastShareDialog;
    }
}
