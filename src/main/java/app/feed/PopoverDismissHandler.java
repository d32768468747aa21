package app.feed;

/** A popover's dismiss handler that also decides whether a fling may close the popover. */
public interface PopoverDismissHandler extends PopoverHandler {
    /** True when a fling with this velocity in this direction closes the popover. */
    boolean onFling(float velocityX, float velocityY, FlingEvent flingEvent);
}
