package app.feed;

/** Decides, when a popover is about to show, whether it may. */
public interface ViewFilter {
    boolean isVisible(ViewContext popover);
}
