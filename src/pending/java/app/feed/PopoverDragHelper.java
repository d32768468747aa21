/*
 * Drag behavior for a SimpleUFIPopoverFragment. It supplies fixed dismiss thresholds and frames
 * the popover's lifecycle: frame-rate tracking runs while the popover is shown, the fragment's
 * callbacks are resumed and paused, and the flyout tracker is told when the popover is dismissed.
 * Whether a drag may start is left to the callbacks.
 */
package app.feed;

import com.facebook.ufiservices.flyout.SimpleUFIPopoverFragment;

public class PopoverDragHelper
        extends PopoverDragBehavior {
    public final SimpleUFIPopoverFragment fragment;

    public PopoverDragHelper(SimpleUFIPopoverFragment simpleUFIPopoverFragment) {
        super(simpleUFIPopoverFragment);
        this.fragment = simpleUFIPopoverFragment;
    }

    @Override
    public final DismissThresholds getDismissThresholds() {
        // The thresholds are 0.33 and 2000 converted by DensityUtil.toPixels; DismissThresholds
        // decides what each one limits.
        return new DismissThresholds(
                0.33f,
                DensityUtil.toPixels(2000.0f)
        );
    }

    @Override
    public final void onDismissed() {
        // On dismissal, tracking stops first, the callbacks pause, and the base dismissal runs.
        // The FlyoutStateTracker that PopoverLauncher checks is notified last.
        FrameRateLogger logger = this.fragment.A00;
        if (logger != null) {
            logger.stopTracking();
        }
        UfiPopoverCallbacks flyoutCallbackHandler = this.fragment.A1Q();
        if (flyoutCallbackHandler != null) {
            flyoutCallbackHandler.onPause();
        }
        super.onDismissed();
        ((FlyoutStateTracker) ServiceLocator2.get(4, 25515, this.fragment.A01)).onFlyoutDismissed();
    }

    @Override
    public final void onShown() {
        // On show, tracking starts before the base behavior runs, and the callbacks resume after
        // it.
        FrameRateLogger logger = this.fragment.A00;
        if (logger != null) {
            logger.startTracking();
        }
        super.onShown();
        UfiPopoverCallbacks flyoutCallbackHandler = this.fragment.A1Q();
        if (flyoutCallbackHandler != null) {
            flyoutCallbackHandler.onResume();
        }
    }

    @Override
    public final boolean canStartDrag(float x, float y, FlingEvent flingEvent) {
        UfiPopoverCallbacks callback = this.fragment.A1Q();
        if (callback != null) {
            return callback.isDragAllowed(x, y, flingEvent);
        }
        // When there are no callbacks, a drag may always start.
        return true;
    }
}
