package app.feed;

/** Report dialog actions */
public enum ReportDialogAction {
    /**
     * Declaration order fixes ordinal(), so reordering changes any stored or compared ordinals.
     */
    SUBMIT_ACTION,
    CLOSE_ACTION,
    CANCEL_ACTION;
}
