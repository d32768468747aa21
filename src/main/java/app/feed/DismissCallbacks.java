package app.feed;

import android.graphics.drawable.ColorDrawable;

import com.facebook.fbui.draggable.widget.DismissibleFrameLayout;
import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

/**
 * The photo dialog's side of a drag on its dismissible frame: a drag from the shown state swipes
 * the frame (the dim background fades as it goes), a drag let go short of the dismiss distance
 * restores the dialog, one past it leaves in the drag's direction.
 */
public final class DismissCallbacks implements DismissibleFrameLayout.OnDismissListener, DismissibleFrameLayout.AnimationListener,
        DismissibleFrameLayout.OnResetListener, DismissibleFrameLayout.FlingListener {
    public final PhotoAnimationDialogFragment fragment;

    public DismissCallbacks(PhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDragStart() {
        if (fragment.state == PhotoAnimationState.NORMAL) {
            fragment.restoreState = fragment.state;
            fragment.state = PhotoAnimationState.SWIPING_FRAME;
            fragment.contentLayout.setBackgroundDrawable(new ColorDrawable(fragment.backgroundColor));
        }
    }

    @Override
    public void onDragProgress(float fraction) {
        if (PhotoAnimationState.isSwiping(fragment.state)) {
            fragment.background.setAlpha(1.0F - fraction);
        }
    }

    @Override
    public void onReset() {
        if (PhotoAnimationState.isSwiping(fragment.state)) {
            PhotoAnimationDialogFragment.finishSwipe(fragment, true);
        }
    }

    @Override
    public void onFling(FlingEvent direction) {
        fragment.dismissDirection = direction;
    }

    @Override
    public void onDismiss(FlingEvent direction) {
        fragment.dismissDirection = direction;
        if (PhotoAnimationState.isSwiping(fragment.state)) {
            PhotoAnimationDialogFragment.finishSwipe(fragment, false);
        }
        if (fragment.state != PhotoAnimationState.ANIMATE_OUT) {
            PhotoAnimationDialogFragment.animateOut(fragment, fragment.background.getAlpha());
        }
    }
}
