package app.feed;

import android.view.View;

import com.facebook.widget.popover.PopoverFragment;

/**
 * The dismiss handler a PopoverFragment makes: its content is the fragment's content view, a fling
 * in an allowed direction closes it, and a dismiss closes the fragment.
 */
public class PopoverGestureBase implements PopoverDismissHandler {
    public final PopoverFragment popoverFragment;

    public PopoverGestureBase(PopoverFragment popoverFragment) {
        this.popoverFragment = popoverFragment;
    }

    @Override
    public View createContent() {
        return popoverFragment.contentView;
    }

    @Override
    public void dismiss() {
        popoverFragment.dismissPopover();
    }

    @Override
    public boolean onFling(float velocityX, float velocityY, FlingEvent flingEvent) {
        return true;
    }
}
