/*
 * Links the post-and-story dialog's dismissal to the share sheet. It clears the dialog that the
 * controller holds, then passes the story and post check boxes' states to the callback, which
 * updates the sheet's settings.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.facecast.broadcast.sharesheet.FacecastSharesheetPostView;
import com.facebook.facecast.broadcast.sharesheet.FacecastSharesheetStoryView;

/** When the post-and-story dialog closes, its rows' checks become the sheet's choice. */
public final class DestinationDialogDismissListener implements DialogInterface.OnDismissListener {
    public final DestinationDialogController controller;
    public final DestinationDismissCallback callback;
    public final FacecastSharesheetStoryView storyView;
    public final FacecastSharesheetPostView postView;
    public final SharesheetDestinationBinder binder;

    public DestinationDialogDismissListener(DestinationDialogController controller, DestinationDismissCallback callback,
            FacecastSharesheetStoryView storyView, FacecastSharesheetPostView postView, SharesheetDestinationBinder binder) {
        this.controller = controller;
        this.callback = callback;
        this.storyView = storyView;
        this.postView = postView;
        this.binder = binder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the reference first means the controller no longer holds a closed dialog. The
        // checks are then read from the views kept in this listener.
        controller.dialog = null;
        callback.onDestinationsChosen(storyView.checkBox.isChecked(), postView.checkBox.isChecked());
    }
}
