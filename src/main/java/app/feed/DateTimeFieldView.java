/*
 * Lead-gen form field where the user picks a date and a time, merged into one epoch-millisecond
 * value. bind hooks both pickers to listeners that call updateTimeRange, which marks the field
 * touched, clamps the time into the hour window set in the constructor, stores the merged value
 * and shows a toast when it moved the time. getInputValue and setInputValue convert that value to
 * and from a timestamp string with a numeric zone offset, and 0 stands for no value.
 */
package app.feed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.events.ui.date.common.DatePickerView;
import com.facebook.events.ui.date.common.TimePickerView;
import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateTimeFieldView extends CustomRelativeLayout implements LeadGenFormField {
   		public static final LeadGenFieldViewFactory VIEW_FACTORY = new DateTimeFieldViewFactory();

   		public BoundedInfoField fieldData;
		public View inputContainer;
		public TextView titleView;
		public TextView contextView;
		public DatePickerView datePicker;
		public TimePickerView timePicker;
		public TextView errorView;
		public Calendar minTime;
		public Calendar maxTime;
		/**
		 * Merged date and time in epoch milliseconds; 0 means there is no complete value yet or a
		 * parse failed.
		 */
		public long timeMillis;
		/**
		 * Set by updateTimeRange on every picker callback, even when only one of date and time is
		 * chosen; isValid returns it unchanged.
		 */
		public boolean touched;
		public ActionLinkEvent options;
		public ScopedProvider2 injector;

		@Override
		public final void registerListener() {}

		@Override
		public final void unbind() {
			// Drops the listeners bind installed, so later picker changes no longer call
			// updateTimeRange for this view.
			datePicker.listener = null;
			timePicker.listener = null;
		}

		public DateTimeFieldView(Context context, ActionLinkEvent options) {
			super(context);
			InjectorContext locator = ServiceLocator2.get(getContext());
			injector = new ScopedProvider2(2, locator);
			this.options = options;		
			setContentView(R.layout.lead_gen_form_date_time_picker_view);
			titleView = (TextView) ViewFinder.find(this, R.id.date_time_picker_title);
 			if (((FeatureGate)ServiceLocator2.getService(1, 33279, injector)).useNewDesign(options)) {
 				TextAppearanceHelper.setTextAppearance(
 						titleView, R.style.new_design_card_title);
 			}
			inputContainer = ViewFinder.find(this, R.id.date_time_picker_input_container);
			datePicker = (DatePickerView) ViewFinder.find(this, R.id.date_input_view);
			timePicker = (TimePickerView) ViewFinder.find(this, R.id.time_input_view);
			contextView = (TextView) ViewFinder.find(this, R.id.date_time_picker_inline_context);
			errorView = (TextView) ViewFinder.find(this, R.id.date_time_picker_error_view);
			// Clamping reads only the hour of these bounds, 7 and 22; their full instants are used
			// when formatting the range for the toast.
			minTime = Calendar.getInstance(TimeZone.getDefault());
			minTime.set(Calendar.HOUR_OF_DAY, 7);
			minTime.set(Calendar.MINUTE, 0);
			maxTime = Calendar.getInstance(TimeZone.getDefault());
			maxTime.set(Calendar.HOUR_OF_DAY, 22);
			maxTime.set(Calendar.MINUTE, 0);
		}

		@Override
		public final void bind(BoundedInfoField fieldData, LeadGenQuestionListener rsrcLoc, int minWidth) {
			this.fieldData = fieldData;
			titleView.setText(this.fieldData.label);
			String style = this.fieldData.inlineContext;
			if (style != null && !style.isEmpty()) {
				contextView.setText(style);
				contextView.setVisibility(VISIBLE);
			}
			else {
				contextView.setVisibility(GONE);
			}
			datePicker.listener = new DatePickerChangeListener(this);
			timePicker.listener = new TimePickerChangeListener(this);
			Calendar today = Calendar.getInstance(TimeZone.getDefault());
			// The earliest selectable date is the current moment minus three seconds.
			datePicker.minDate = today.getTimeInMillis() - TimeUnit.SECONDS.toMillis(3);
		}

		@Override
		public final void showError(String message) {
			LeadGenViewUtil.showText(errorView, message);
		}

		@Override
		public final void hideError() {
			errorView.setVisibility(GONE);
		}

		@Override
		public final BoundedInfoField getBoundedInfoFieldData() {
			return fieldData;
		}

		@Override
		public final boolean isValid() {
			// True after any picker callback, even if timeMillis is still 0 because the other
			// picker has no selection.
			return touched;
		}

		@Override
		public final void focusInput() {
			if (((FeatureGate)ServiceLocator2.getService(1, 33279, injector)).useNewDesign(options)) {
				LeadGenViewUtil.scrollToField(getContext(), this);
			}
			else {
				LeadGenViewUtil.scrollIntoViewIfHidden(inputContainer, errorView);
			}
		}

		@Override
		public final String getInputValue() {
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
			if (timeMillis == 0) {
				return "";
			}
			else {
				return fmt.format(new Date(timeMillis));
			}
		}

		@Override
		public final void setInputValue(String value) {
			// A null value leaves everything as is; a parse failure clears timeMillis but leaves
			// the pickers and touched unchanged. Parsed times are not clamped.
			if (value != null) {
				try {
					SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
					Calendar cal = Calendar.getInstance(TimeZone.getDefault());
					cal.setTime(fmt.parse(value));
					datePicker.setDate(cal);
					timePicker.setTime(cal);
					timeMillis = cal.getTimeInMillis();
				}
				catch (ParseException e) {
					timeMillis = 0;
				}
			}
		}

		@Override
		public final String getPrefillValue() {
			return "";
		}

		// Combines the picked date and time, clamping the time into the allowed range and telling the user when it was adjusted.
		public static void updateTimeRange(DateTimeFieldView view) {
			// Marked before the null check, so picking only a date already makes the field valid.
			view.touched = true;
			Calendar date = view.datePicker.selectedDate;
			Calendar time = view.timePicker.selectedTime;
			// With either part missing there is no complete value, so the stored value is reset to
			// 0.
			if (date == null || time == null) {
				view.timeMillis = 0;
				return;
			}
			int start = view.minTime.get(Calendar.HOUR_OF_DAY);
			int end = view.maxTime.get(Calendar.HOUR_OF_DAY);
			int hour = time.get(Calendar.HOUR_OF_DAY);
			int minute = time.get(Calendar.MINUTE);
			Calendar timeFixed = (Calendar)time.clone();
			// Example with hours 7 and 22: 06:30 becomes 07:00, 22:00 stays, and 22:15 and 23:40
			// become 22:00; the minutes reset to 0 on any adjustment.
			if (hour < start) {
				timeFixed.set(Calendar.HOUR_OF_DAY, start);
				timeFixed.set(Calendar.MINUTE, 0);
			}
			else if (hour > end || (hour == end && minute > 0)) {
				timeFixed.set(Calendar.HOUR_OF_DAY, end);
				timeFixed.set(Calendar.MINUTE, 0);
			}
			// Day fields come from the date picker, hour and minute from the clamped time, and
			// seconds are 0; milliseconds keep the current instant's value.
			Calendar out = Calendar.getInstance(TimeZone.getDefault());
			out.set(
				date.get(Calendar.YEAR),
				date.get(Calendar.MONTH),
				date.get(Calendar.DAY_OF_MONTH),
				timeFixed.get(Calendar.HOUR_OF_DAY),
				timeFixed.get(Calendar.MINUTE), 0);
			view.timeMillis = out.getTimeInMillis();
			// Only when clamping changed the hour or minute, the time picker is moved to the
			// clamped value and a toast names the allowed range.
			if (timeFixed.get(Calendar.HOUR_OF_DAY) != time.get(Calendar.HOUR_OF_DAY) || timeFixed.get(Calendar.MINUTE) != time.get(Calendar.MINUTE)) {
				view.timePicker.setTime(timeFixed);
				Context ctx = view.getContext().getApplicationContext();
				String msg = view.getResources().getString(R.string.leadgen_valid_time_range_message, 
					new RelativeTimeFormatter(ctx).formatTime(TimeFormat.HOUR_MINUTE_STYLE, view.minTime.getTimeInMillis()), 
					new RelativeTimeFormatter(ctx).formatTime(TimeFormat.HOUR_MINUTE_STYLE, view.maxTime.getTimeInMillis()));
				Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
				toast.show();
			}
			view.hideError();
		}
	}
