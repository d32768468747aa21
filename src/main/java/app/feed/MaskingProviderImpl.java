package app.feed;

import android.graphics.Rect;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/** While the Sutro viewer's image is swiped, its frame draws only where the image stands. */
public final class MaskingProviderImpl implements com.facebook.fbui.draggable.widget.SutroDismissibleFrameLayout.MaskingProvider {
    public final SutroPhotoAnimationDialogFragment fragment;

    public MaskingProviderImpl(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Rect getMask() {
        if (fragment.mTransitionState != PhotoAnimationState.SWIPING_IMAGE || fragment.mClippingImageView == null) {
            return null;
        }
        return SutroPhotoAnimationDialogFragment.getClippingBounds(fragment);
    }
}
