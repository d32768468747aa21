/*
 * On click, flags a pending rotation on the edit controller and animates the preview view to its
 * current rotation minus 90.
 */
package app.feed;

import android.view.View;

import com.facebook.video.creativeediting.VideoEditGalleryVideoPreviewView;

public final class RotateClickListener implements View.OnClickListener {
    public final TrimmerController trimmer;

    public RotateClickListener(final TrimmerController trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public final void onClick(final View view) {
        final VideoEditController editController = this.trimmer.editController;
        editController.rotationState.rotationPending = true;
        final VideoEditGalleryVideoPreviewView previewView =
                editController.fragment.previewView;
        // Each click subtracts another 90 from the preview's current rotation value.
        VideoEditGalleryVideoPreviewView.animateRotation(previewView, previewView.rotation - 90);
    }
}
