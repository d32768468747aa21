package app.feed;

import com.facebook.widget.popover.PopoverFragment;

/** Told by a PopoverView when its in animation has ended: the fragment's popover is shown. */
public final class PopoverListener {
    public final PopoverFragment fragment;

    public PopoverListener(PopoverFragment fragment) {
        this.fragment = fragment;
    }

    public void onAnimationComplete() {
        fragment.onPopoverShown();
    }
}
