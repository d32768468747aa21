/*
 * Callback that receives a selected calendar date together with a boolean flag.
 */
package app.feed;

import java.util.Calendar;

public interface CalendarSelectionListener {
    void onCalendarSelected(Calendar calendar, boolean z);
}
