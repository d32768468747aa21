package app.feed;

/** Told when a popover is about to close; returning false keeps it open. */
public interface ViewDismissListener {
    boolean onDismiss(ViewContext popover);
}
