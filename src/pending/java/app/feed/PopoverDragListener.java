/*
 * Drag callbacks for a SimpleUFIPopoverFragment that forward fling velocity and the
 * disable-drag-to-dismiss decision to the fragment's popover callbacks. When there are no
 * callbacks, the velocity passes through unchanged and drag-to-dismiss stays enabled. An
 * IllegalStateException is soft-reported and the same fallback is used.
 */
package app.feed;

import com.facebook.ufiservices.flyout.SimpleUFIPopoverFragment;

public class PopoverDragListener
    implements DragCallbacks {
  public final SimpleUFIPopoverFragment fragment;

  public PopoverDragListener(SimpleUFIPopoverFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int adjustFlingVelocity(FlingEvent flingEvent, int adjustedVerticalVelocityPixelsPerSecond) {
    // The try covers both the callbacks lookup and the forwarded call, so an IllegalStateException
    // from either one is reported.
    try {
      if (this.fragment.A1Q() != null) {
        return this.fragment.A1Q().adjustFlingVelocity(flingEvent, adjustedVerticalVelocityPixelsPerSecond);
      } else {
        return adjustedVerticalVelocityPixelsPerSecond;
      }
    } catch (IllegalStateException ex) {
      ((ErrorReporter2) ServiceLocator2.get(8, 41602, this.fragment.A01)).softReport("SimpleUFIPopoverFragment_adjustDragEndFlingVelocity", "Unexpected IllegalStateException thrown", ex);
    }
    // This line is reached only after an IllegalStateException has been reported, because both
    // branches above return.
    return adjustedVerticalVelocityPixelsPerSecond;
  }


  @Override
  public boolean disableDragToDismiss(FlingEvent flingEvent) {
    try {
      if (this.fragment.A1Q() != null) {
        return this.fragment.A1Q().disableDragToDismiss(flingEvent);
      }
    } catch (IllegalStateException ex) {
      ((ErrorReporter2) ServiceLocator2.get(8, 41602, this.fragment.A01)).softReport("SimpleUFIPopoverFragment_disableDragToDismiss", "Unexpected IllegalStateException thrown", ex);
    }
    // This line is reached when there are no callbacks or when the lookup threw; either way
    // drag-to-dismiss stays enabled.
    return false;
  }
}
