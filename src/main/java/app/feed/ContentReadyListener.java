package app.feed;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

/**
 * Told by content that had to load first that it is ready: the dialog's enter starts, once the
 * dialog is laid out (the places to animate between are known).
 */
public final class ContentReadyListener {
    public final PhotoAnimationDialogFragment fragment;

    public ContentReadyListener(PhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onContentReady() {
        if (fragment.state == PhotoAnimationState.INIT && fragment.contentFragment != null && fragment.clippingImageView != null) {
            if (fragment.clippingImageView.isLaidOut()) {
                PhotoAnimationDialogFragment.animateIn(fragment, false);
            } else {
                fragment.clippingImageView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(fragment));
            }
        }
    }
}
