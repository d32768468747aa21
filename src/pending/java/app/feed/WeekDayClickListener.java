/*
 * On a tap on a day cell of a week view, computes that day's date from the week start and the
 * cell's tag. If the date lies within the optional min and max bounds, it selects the date and
 * redraws all seven cells. Each cell gets a disabled, selected or normal text color, a background
 * only when selected, and its day-of-month number, plus a circle badge when it is today. Taps
 * outside the range change nothing.
 */
package app.feed;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.facebook.pages.common.requesttime.widget.WeekView;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.widget.text.BetterTextView;

import java.util.Calendar;
import java.util.Date;

public final class WeekDayClickListener implements View.OnClickListener {
    public final WeekView weekView;

    public WeekDayClickListener(WeekView weekView) {
        this.weekView = weekView;
    }

    @Override
    public final void onClick(View v) {
        Calendar c = Calendar.getInstance(weekView.locale);
        c.setTime(weekView.weekStart);
        // The tag holds the day offset from the week start, 0 to 6, as set on each cell by the
        // loop below.
        int dayOfWeek = ((Integer) v.getTag()).intValue();
        // Field 5 is Calendar.DATE, so this adds whole days; a tag of 3 gives the date three days
        // after the week start.
        c.add(5, dayOfWeek);
        Date clickedDate = c.getTime();
        // Both bounds are inclusive, and a null bound sets no limit on that side.
        boolean dateWithinRange = (weekView.maxDate == null || !weekView.maxDate.before(clickedDate)) && (weekView.minDate == null || !weekView.minDate.after(clickedDate));
        if (dateWithinRange) {
            weekView.selectedDate = clickedDate;
            Calendar c2 = Calendar.getInstance(weekView.locale);
            // Today's date is taken before c2 is moved to the week start.
            Date today = c2.getTime();
            c2.setTime(weekView.weekStart);
            for (int i = 0; i < 7; i++) {
                FbFrameLayout weekDayHolder = (FbFrameLayout) weekView.getChildAt(i);
                BetterTextView weekDayTextView = (BetterTextView) weekDayHolder.getChildAt(0);
                // Each cell's tag is re-stamped with its index, so later clicks resolve the right
                // offset.
                weekDayHolder.setTag(Integer.valueOf(i));
                Date d = c2.getTime();
                boolean dateWithinRange2 = (weekView.maxDate == null || !weekView.maxDate.before(d)) && (weekView.minDate == null || !weekView.minDate.after(d));
                // A day outside the range is never drawn as selected, even if it matches
                // selectedDate.
                boolean isSelected = dateWithinRange2 && WeekView.isSameDay(weekView, weekView.selectedDate, d);
                int textColor = dateWithinRange2 ? isSelected ? ColorResolver3.resolve(weekView.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME) : ColorResolver3.resolve(weekView.context, ColorUsage.PRIMARY_TEXT_FIX_ME) : ColorResolver3.resolve(weekView.context, ColorUsage.DISABLED_TEXT_FIX_ME);
                weekDayTextView.setBackground(isSelected ? weekView.selectedBackground : null);
                weekDayTextView.setTextColor(textColor);
                String dateString = String.format(weekView.locale, "%d", new Object[]{Integer.valueOf(c2.get(5))});
                if (WeekView.isSameDay(weekView, today, d)) {
                    SpannableStringBuilder spannable = new SpannableStringBuilder(dateString);
                    // The badge uses the same color as the text; 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannable.setSpan(new CircleBadgeSpan(weekView.context, textColor), 0, dateString.length(), 33);
                    weekDayTextView.setText(spannable, TextView.BufferType.SPANNABLE);
                } else {
                    weekDayTextView.setText(dateString);
                }
                // Steps one day forward for the next cell.
                c2.add(5, 1);
            }
        }
    }
}
