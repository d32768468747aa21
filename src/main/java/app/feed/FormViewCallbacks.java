package app.feed;

/** A page of a form shown in a popover: it may take the back press and is told when the popover goes. */
public interface FormViewCallbacks {
    /** True when the page consumed the back press. */
    boolean onBackPressed();

    /** The popover is about to go: the page stops what it shows. */
    void prepareDismiss();

    /** The popover has gone. */
    void finishDismiss();
}
