package app.feed;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

/**
 * Told when the dialog's content shows or hides: content that the dialog waited for ends the
 * enter; once shown, the dialog may be dragged away only while its content shows.
 */
public final class ContentVisibilityListener {
    public final PhotoAnimationDialogFragment fragment;

    public ContentVisibilityListener(PhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onContentVisibilityChanged(boolean visible) {
        if (fragment.state == PhotoAnimationState.ANIMATE_WAIT && visible) {
            PhotoAnimationDialogFragment.resetToNormal(fragment);
            fragment.clippingImageView.setVisibility(8);
            fragment.A1B();
        } else if (fragment.state == PhotoAnimationState.NORMAL) {
            fragment.dismissibleFrame.setDraggingEnabled(visible && fragment.swipeToDismissEnabled);
        }
    }
}
