package app.feed;

import android.graphics.drawable.ColorDrawable;

import com.facebook.fbui.draggable.widget.DismissibleFrameLayout;
import com.facebook.fbui.draggable.widget.SutroDismissibleFrameLayout;
import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/**
 * The Sutro viewer's side of a drag on its frame: it may start only while the photo shows; it
 * swipes the frame (the dim background fades as the content moves); let go short of the dismiss
 * distance, the viewer is restored; past it, the viewer leaves in the drag's direction.
 */
public final class GestureListener implements DismissibleFrameLayout.OnDismissListener, DismissibleFrameLayout.AnimationListener,
        DismissibleFrameLayout.OnResetListener, DismissibleFrameLayout.FlingListener, ScrollChangeListener,
        SutroDismissibleFrameLayout.OnDraggableListener {
    public final SutroPhotoAnimationDialogFragment fragment;

    public GestureListener(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isDraggable() {
        return fragment.mTransitionState == PhotoAnimationState.NORMAL;
    }

    @Override
    public void onDragStart() {
        if (fragment.mTransitionState == PhotoAnimationState.NORMAL) {
            fragment.mTransitionState = PhotoAnimationState.SWIPING_FRAME;
            fragment.mContentLayout.setBackgroundDrawable(new ColorDrawable(fragment.mBackgroundColor));
        }
    }

    @Override
    public void onDragProgress(float fraction) {
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY) {
        // The background fades with the distance the content has moved, gone at a quarter of the frame.
        if (PhotoAnimationState.isSwiping(fragment.mTransitionState) && fragment.mDismissibleLayout != null) {
            float moved = Math.max(Math.abs(scrollX) / (float) Math.max(1, fragment.mDismissibleLayout.getWidth()),
                    Math.abs(scrollY) / (float) Math.max(1, fragment.mDismissibleLayout.getHeight()));
            fragment.mBackgroundView.setAlpha(Math.max(0.0F, 1.0F - moved * 4));
        }
    }

    @Override
    public void onReset() {
        if (PhotoAnimationState.isSwiping(fragment.mTransitionState)) {
            SutroPhotoAnimationDialogFragment.endSwipe(fragment, true);
        }
    }

    @Override
    public void onFling(FlingEvent direction) {
        fragment.mDismissDirection = direction;
    }

    @Override
    public void onDismiss(FlingEvent direction) {
        fragment.mDismissDirection = direction;
        if (fragment.mTransitionState == PhotoAnimationState.SWIPING_FRAME) {
            SutroPhotoAnimationDialogFragment.endSwipe(fragment, false);
        }
        if (fragment.mTransitionState != PhotoAnimationState.ANIMATE_OUT) {
            SutroPhotoAnimationDialogFragment.startDismissAnimation(fragment, fragment.mBackgroundView.getAlpha());
        }
    }
}
