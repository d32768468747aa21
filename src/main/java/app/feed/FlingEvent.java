package app.feed;

/** Direction of a fling on a draggable popover. */
public enum FlingEvent {
    UP,
    DOWN,
    LEFT,
    RIGHT;

    /** This direction's bit in a mask of allowed directions. */
    public int flag() {
        return 1 << ordinal();
    }
}
