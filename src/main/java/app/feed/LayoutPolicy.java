package app.feed;

/** Whether a layout adds its children by force (past the usual checks). */
public interface LayoutPolicy {
    boolean isEnabled();
}
