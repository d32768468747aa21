/*
 * Holds a single SwipeableController reference, fixed when the holder is constructed.
 */
package app.feed;

public final class SwipeableControllerHolder {
    public final SwipeableController controller;

    public SwipeableControllerHolder(SwipeableController controller) {
        this.controller = controller;
    }
}
