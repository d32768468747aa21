package app.feed;

/** The layout edges under their other name. */
public final class LayoutEdge {
    public static final Edge LEFT = Edge.LEFT, TOP = Edge.TOP, RIGHT = Edge.RIGHT, BOTTOM = Edge.BOTTOM,
            START = Edge.START, END = Edge.END, HORIZONTAL = Edge.HORIZONTAL, VERTICAL = Edge.VERTICAL, ALL = Edge.ALL;

    private LayoutEdge() {
    }
}
