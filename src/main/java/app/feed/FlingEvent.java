package app.feed;

/** Direction of a fling on a draggable popover. */
public enum FlingEvent {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
