/*
 * Holds a final reference to a single share dialog, fixed when constructed.
 */
package app.feed;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

public final class FacecastShareDialogRef {
    public final FacecastShareDialog dialog;

    public FacecastShareDialogRef(FacecastShareDialog facecastShareDialog) {
        this.dialog = facecastShareDialog;
    }
}
