package app.feed;

import android.view.ViewTreeObserver;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

/** On the dialog's first layout (the places to animate between are known), the enter starts. */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoAnimationDialogFragment fragment;

    public LayoutReadyListener(PhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        ButtonStyler.removeOnGlobalLayoutListener(fragment.clippingImageView, this);
        if (fragment.state == PhotoAnimationState.INIT && fragment.contentFragment != null) {
            PhotoAnimationDialogFragment.animateIn(fragment, false);
        }
    }
}
