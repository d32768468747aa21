/*
 * Handles taps on the video preview's HD upload button. It flips the preview's HD flag and may
 * show an explanatory dialog when HD is switched on. It then announces the new state for
 * accessibility and refreshes the button. Whether the dialog may still appear is kept in the
 * helper's preferences.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.video.creativeediting.VideoEditGalleryVideoPreviewView;

public final class HdUploadToggleListener implements View.OnClickListener {
    public final VideoEditGalleryVideoPreviewView previewView;

    public HdUploadToggleListener(VideoEditGalleryVideoPreviewView videoEditGalleryVideoPreviewView) {
        this.previewView = videoEditGalleryVideoPreviewView;
    }

    @Override
    public final void onClick(View view) {
        VideoEditGalleryVideoPreviewView videoEditGalleryVideoPreviewView = this.previewView;
        // Flipped first, so the dialog check, the announcement and the button refresh below all
        // see the new value.
        videoEditGalleryVideoPreviewView.shouldUploadInHd = !videoEditGalleryVideoPreviewView.shouldUploadInHd;
        if (this.previewView.shouldUploadInHd) {
            // The helper is built only when switching to HD; it supplies the preferences and the
            // button listeners that the dialog uses.
            HdUploadDialogHelper dialogHelper = new HdUploadDialogHelper(this.previewView.sessionProvider, this.previewView.getContext(), this.previewView.listener);
            // The HD upload dialog is shown only once, unless it is suppressed entirely
            if (!this.previewView.featureProvider.prefs.getBoolean(PrefKeyRegistry.SKIP_HD_UPLOAD_DIALOG, false) && dialogHelper.prefs.getBoolean(HdUploadDialogHelper.SHOW_DIALOG_KEY, true)) {
                // Both preference reads default so that, with nothing stored, the first switch to
                // HD reaches this point.
                DialogBuilder dialogBuilder = new DialogBuilder(this.previewView.getContext());
                dialogBuilder.setCancelable(true);
                dialogBuilder.setTitle(this.previewView.getContext().getResources().getString(R.string.upload_in_hd_dialog_title));
                dialogBuilder.setMessage(this.previewView.getContext().getResources().getString(R.string.upload_in_hd_dialog_message));
                dialogBuilder.setPositiveButton(this.previewView.getContext().getResources().getString(R.string.upload_in_hd_dialog_positive_button_text), dialogHelper.positiveListener);
                dialogBuilder.setNegativeButton(this.previewView.getContext().getResources().getString(R.string.upload_in_hd_dialog_negative_button_text), dialogHelper.negativeListener);
                dialogBuilder.create().show();
                // Clearing the flag right after show(), whichever button is tapped later, keeps
                // later switches to HD from reaching this block.
                dialogHelper.prefs.edit().putBoolean(HdUploadDialogHelper.SHOW_DIALOG_KEY, false).commit();
            }
        }
        // Switching HD off skips the dialog and goes straight to this announcement.
        ViewAccessibility.announceForAccessibility(view, this.previewView.shouldUploadInHd ? this.previewView.getResources().getString(R.string.video_edit_gallery_accessibility_hd_upload_on) : this.previewView.getResources().getString(R.string.video_edit_gallery_accessibility_hd_upload_off));
        VideoEditGalleryVideoPreviewView.updateHdButton(this.previewView);
    }
}
