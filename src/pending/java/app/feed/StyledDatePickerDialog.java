/*
 * Date picker dialog that keeps its own date listener instead of handing it to the platform
 * dialog, and retitles itself with the formatted selected date. Button listeners store the pressed
 * button in pendingButton. onDateChanged records the new date and calls the listener only when the
 * positive button (-1) is pending, then resets the value to -3.
 */
package app.feed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.facebook.lasso.R;

import java.util.Calendar;

public final class StyledDatePickerDialog extends DatePickerDialog {
    public DatePicker picker;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * dialog's context.
     */
    public LazyProvider2 styleProvider = ProviderFactory.lazy(8595, ServiceLocator2.get(getContext()));
    public final OnDateSetListener dateSetListener;
    /**
     * -3 is the idle value; -1 means the positive button was pressed and the next date change
     * should be reported.
     */
    public int pendingButton = -3;
    public int day;
    public int month;
    public int year;

    public StyledDatePickerDialog(Context context, OnDateSetListener onDateSetListener, int year, int month, int dayOfMonth) {
        // A null listener here means the platform dialog reports nothing itself; this class
        // reports from onDateChanged instead.
        super(context, 0, null, year, month, dayOfMonth);
        this.dateSetListener = onDateSetListener;
        this.year = year;
        this.month = month;
        this.day = dayOfMonth;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setButton(-1, context.getString(R.string.dialog_ok), new DatePickerOkButtonListener(this));
        setButton(-2, context.getString(R.string.dialog_cancel), new DatePickerButtonListener(this));
        // Calendar.set changes only year, month and day, leaving the current time of day; months
        // are zero-based.
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, dayOfMonth);
        setTitle(((RelativeTimeFormatter) this.styleProvider.get()).format(TimeFormat.DATE_PICKER_STYLE, instance.getTimeInMillis()));
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
        this.picker = datePicker;
        this.year = year;
        this.month = month;
        this.day = dayOfMonth;
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, dayOfMonth);
        setTitle(((RelativeTimeFormatter) this.styleProvider.get()).format(TimeFormat.DATE_PICKER_STYLE, instance.getTimeInMillis()));
        if (this.pendingButton == -1) {
            OnDateSetListener onDateSetListener = this.dateSetListener;
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(this.picker, this.year, this.month, this.day);
            }
            // Reset so one positive press reports at most one date.
            this.pendingButton = -3;
        }
    }
}
