/*
 * Gesture handler tied to the multi-page popover, whose fling callback reports no fling as
 * handled.
 */
package app.feed;

import com.facebook.leadgen.popover.MultiPagePopoverFragment;

public final class PopoverGestureHandler extends PopoverGestureBase {
    public final MultiPagePopoverFragment fragment;

    public PopoverGestureHandler(MultiPagePopoverFragment multiPagePopoverFragment) {
        super(multiPagePopoverFragment);
        this.fragment = multiPagePopoverFragment;
    }

    @Override
    public final boolean onFling(float velocityX, float velocityY, FlingEvent flingEvent) {
        // Returns false whatever the velocities or event.
        return false;
    }
}
