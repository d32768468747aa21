package app.feed;

/** One choice of a selection header (EventTicketingSelectionHeaderView): its label. */
public interface FilterOption {
    /** The string resource the header shows for this choice. */
    int getLabelRes();
}
