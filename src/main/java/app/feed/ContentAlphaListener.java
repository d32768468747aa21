package app.feed;

import android.view.View;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/** Once the Sutro viewer's content has faded in over the moved photo, the moved photo goes. */
public final class ContentAlphaListener {
    public final SutroPhotoAnimationDialogFragment fragment;

    public ContentAlphaListener(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onFadeEnd(boolean visible) {
        if (visible && fragment.mClippingImageView != null && fragment.mTransitionState == PhotoAnimationState.NORMAL) {
            fragment.mClippingImageView.setVisibility(View.GONE);
            fragment.mClippingImageView.setDrawable(null);
        }
    }
}
