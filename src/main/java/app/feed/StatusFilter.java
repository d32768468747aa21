package app.feed;

import com.facebook.lasso.R;

import java.util.Arrays;
import java.util.List;

/** Which of an event's ticket orders the management list shows, by the check-in of their tickets. */
public enum StatusFilter implements FilterOption {
    ALL(R.string.event_ticket_management_filter_all),
    CHECKED_IN(R.string.event_ticket_management_filter_checked_in),
    NOT_CHECKED_IN(R.string.event_ticket_management_filter_not_checked_in);

    private final int labelRes;

    StatusFilter(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public int getLabelRes() {
        return labelRes;
    }

    /** Every choice, in the order the header offers them. */
    public List<FilterOption> getAll() {
        return Arrays.asList((FilterOption[]) values());
    }

    /** The filter as the orders query takes it (its name). */
    public static String getStatusFilterFromOption(StatusFilter filter) {
        return filter == null ? ALL.name() : filter.name();
    }
}
