package app.feed;

import android.view.View;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;
import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/**
 * Told when a photo viewer's content shows or hides: content that the viewer waited for ends the
 * enter; once shown, the viewer may be dragged away only while its content shows. One listener
 * serves one viewer, the plain or the Sutro one.
 */
public final class ContentVisibilityListener {
    public final PhotoAnimationDialogFragment fragment;
    public final SutroPhotoAnimationDialogFragment sutroFragment;

    public ContentVisibilityListener(PhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
        this.sutroFragment = null;
    }

    public ContentVisibilityListener(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = null;
        this.sutroFragment = fragment;
    }

    public void onContentVisibilityChanged(boolean visible) {
        if (sutroFragment != null) {
            sutroVisibilityChanged(visible);
        } else if (fragment.state == PhotoAnimationState.ANIMATE_WAIT && visible) {
            PhotoAnimationDialogFragment.resetToNormal(fragment);
            fragment.clippingImageView.setVisibility(View.GONE);
            fragment.A1B();
        } else if (fragment.state == PhotoAnimationState.NORMAL) {
            fragment.dismissibleFrame.setDraggingEnabled(visible && fragment.swipeToDismissEnabled);
        }
    }

    private void sutroVisibilityChanged(boolean visible) {
        if (sutroFragment.mTransitionState == PhotoAnimationState.ANIMATE_WAIT && visible) {
            SutroPhotoAnimationDialogFragment.setupNormalState(sutroFragment);
            sutroFragment.A1B();
        } else if (sutroFragment.mTransitionState == PhotoAnimationState.NORMAL && sutroFragment.mDismissibleLayout != null) {
            sutroFragment.mDismissibleLayout.setDraggingEnabled(visible && sutroFragment.mSwipeToDismissEnabled);
        }
    }
}
