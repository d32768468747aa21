package app.feed;

/** Swipe directions, each one bit of a direction mask. */
public enum SwipeDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT;

    public int flag() {
        return 1 << ordinal();
    }
}
