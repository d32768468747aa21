/*
 * Holds a final reference to one share dialog, set at construction.
 */
package app.feed;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

public final class FacecastShareDialogHolder {
    public final FacecastShareDialog dialog;

    public FacecastShareDialogHolder(FacecastShareDialog facecastShareDialog) {
        this.dialog = facecastShareDialog;
    }
}
