/*
 * Drives the expiration picker. It has three parts: a Litho button showing the current expiration,
 * a bottom sheet of preset durations, and an AlertDialog with date, hour, minute and AM/PM
 * NumberPickers. All parts share one ExpirationModel whose expirationCalendar holds the chosen
 * time, and setting that calendar to epoch zero clears the expiration. createDialog must run
 * before the custom menu entry, setupPickers or updateDialog, because they use the dialog and
 * pickers it creates. Menu entries and dialog buttons change the calendar, call renderContent and
 * notify the ExpirationChangeListener. Picker changes call setupPickers and updateDialog to
 * refresh the open dialog.
 */
package app.feed;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class ExpirationDialogController {
    /**
     * Shared caller tag passed when building the expiration button and the bottom sheet.
     */
    public static final CallerContext callerContext = CallerContext.A09("ExpirationDialogController");
    public final Context context;
    /**
     * Initial expiration in seconds, used by the constructor to seed a model that has no
     * expiration yet.
     */
    public final long expirationTimeSeconds;
    public final ExpirationModel expirationState;
    public final ExpirationDependencies dependencies;
    public final ExpirationPickerHelper pickerHelper;
    /**
     * Host for the expiration button; while it is null, renderContent returns without drawing.
     */
    public LithoView contentView;
    public ExpirationChangeListener listener;
    public NumberPicker datePicker;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public NumberPicker timeOfDayPicker;
    /**
     * Bottom sheet opened by showContextMenu, reset to null when the sheet is dismissed or closed.
     */
    public BottomSheetBuilder popover;
    public AlertDialog alertDialog;
    /**
     * Each listener is created once per controller, so setupPickers attaches the same instances
     * every time it runs.
     */
    public final NumberPicker.OnValueChangeListener dateValueChangeListener = new ExpirationValueChangeListener(this);
    public final NumberPicker.OnValueChangeListener hourValueChangeListener = new HourValueChangeListener(this);
    public final NumberPicker.OnValueChangeListener minuteValueChangeListener = new MinuteValueChangeListener(this);
    public final NumberPicker.OnValueChangeListener timeOfDayValueChangeListener = new TimeOfDayValueChangeListener(this);
    public final DialogInterface.OnClickListener okClickListener = new OkExpirationClickListener(this);
    public final DialogInterface.OnClickListener clearClickListener = new ClearExpirationClickListener(this);

    /**
     * Seeds the model only when it has no expiration yet. A time of 0 or less leaves it cleared. A
     * time at or after the default calendar is used as is. An earlier positive time, such as one
     * already past, becomes the reset calendar plus seven days.
     */
    public ExpirationDialogController(Context context, ExpirationModel model, ExpirationDependencies dependencies, ExpirationPickerHelper pickerHelper, long expirationTimeSeconds) {
        this.context = context;
        this.expirationState = model;
        this.dependencies = dependencies;
        this.pickerHelper = pickerHelper;
        this.expirationTimeSeconds = expirationTimeSeconds;
        if (!this.expirationState.hasExpiration()) {
            if (this.expirationTimeSeconds <= 0L) {
                this.expirationState.expirationCalendar.setTimeInMillis(0L);
                return;
            }
            // The default is cloned before reading and divided by 1000 so both sides of the
            // comparison are in seconds.
            long defaultCalendar = ((Calendar) ExpirationModel.getDefaultCalendar(this.expirationState).clone()).getTimeInMillis() / 1000L;
            if (this.expirationTimeSeconds >= defaultCalendar) {
                this.expirationState.expirationCalendar.setTimeInMillis(this.expirationTimeSeconds * 1000L);
            } else {
                ExpirationModel.resetExpirationCalendar(this.expirationState);
                // Field 6 is Calendar.DAY_OF_YEAR, so this adds seven days to the reset point.
                this.expirationState.expirationCalendar.add(6, 7);
            }
        }
    }

    /**
     * Builds one bottom-sheet entry with a label, an icon and an ExpirationMenuClickListener that
     * carries the action code (1 to 5) the listener switches on.
     */
    private MenuItem createMenuItem(LithoContext componentContext, int text, IconName iconName, int action) {
        MenuItemBuilder menuItemBuilder = MenuItem.create(componentContext)
                .setTitle(text)
                .setBinder(ComponentBinder.create(ActionIconBuilder.create(componentContext).setIconName(iconName).build()));
        menuItemBuilder.setOnClickListener(new ExpirationMenuClickListener(this, action));
        return menuItemBuilder.build();
    }

    /**
     * Syncs the dialog with the model: the title is the formatted expiration, or null when none is
     * set, and the positive (-1) and negative (-2) buttons become OK and Clear.
     */
    public static void updateDialog(ExpirationDialogController controller) {
        ExpirationDependencies dependencies = controller.dependencies;
        ExpirationModel state = controller.expirationState;
        AlertDialog alertDialog = controller.alertDialog;
        DialogInterface.OnClickListener okListener = controller.okClickListener;
        DialogInterface.OnClickListener clearListener = controller.clearClickListener;
        String timeText = state.hasExpiration() ? state.timeFormatter.format(TimeFormat.DAY_HOUR_FUTURE_STYLE, ExpirationModel.getExpirationCalendar(state).getTimeInMillis()) : null;
        alertDialog.setTitle(timeText);
        alertDialog.setButton(-1, dependencies.resources.getString(R.string.expiration_picker_ok), okListener);
        alertDialog.setButton(-2, dependencies.resources.getString(R.string.expiration_picker_clear), clearListener);
        // The null checks below cover a dialog whose positive button is not yet available.
        View button = alertDialog.getButton(-1);
        long nowMillis = dependencies.clock.now();
        long currentTimeSeconds = nowMillis / 1000L;
        long expirationTimeSeconds = state.getExpirationTimeSeconds();
        // Hides OK and shows a short toast when the expiration is not in the future, but only when
        // OK is still VISIBLE, so the toast appears once per transition. Example: now 1000 s and
        // expiration 900 s hides the button.
        if (currentTimeSeconds >= expirationTimeSeconds && button != null && button.getVisibility() == 0) {
            Toast.makeText(alertDialog.getContext(), dependencies.resources.getString(R.string.invalid_expiration_time), 0).show();
            button.setVisibility(View.INVISIBLE);
        } else if (currentTimeSeconds >= expirationTimeSeconds || button == null || button.getVisibility() != View.INVISIBLE) {
        } else {
            // Reached only when the expiration is in the future and OK is INVISIBLE, so OK is
            // shown again; every other state is left unchanged.
            button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the view's component with a medium clock button labelled by getExpirationText, in
     * primary style when an expiration is set and secondary otherwise.
     */
    public static void renderContent(ExpirationDialogController controller, LithoView lithoView) {
        if (lithoView == null) {
            return;
        }
        RefreshClickHandler refreshHandler = new RefreshClickHandler(controller);
        ExpirationEventHandler clickHandler = new ExpirationEventHandler(controller, refreshHandler);
        ButtonBuilder buttonBuilder = ButtonBuilders.create(new LithoContext(controller.context));
        buttonBuilder.setText(controller.getExpirationText());
        buttonBuilder.setIconName(IconName.CLOCK);
        buttonBuilder.setContentDescription(controller.getExpirationText());
        buttonBuilder.setStyle(controller.expirationState.hasExpiration() ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY);
        buttonBuilder.setSize(ButtonSize.MEDIUM);
        buttonBuilder.setClickEvent(new ComponentEvent(clickHandler, -1, null));
        buttonBuilder.setWidth(ButtonWidth.CONSTRAINED);
        lithoView.setComponentWithoutReconciliation(buttonBuilder.build(callerContext));
    }

    /**
     * Loads the model into the pickers; each flag decides whether that picker's labels, lower
     * bound, listener and value are rebuilt. Even with all flags false, the model's current
     * calendar is refreshed from the clock. The copies below are clones, so this method does not
     * change the model's calendars.
     */
    public static void setupPickers(ExpirationDialogController controller, boolean setupDate, boolean setupHour, boolean setupMinute, boolean setupTimeOfDay) {
        ExpirationModel state = controller.expirationState;
        long now = state.clock.now();
        state.currentCalendar.setTimeInMillis(now);
        Calendar currentCalendar = (Calendar) state.currentCalendar.clone();
        Calendar defaultCalendar = (Calendar) ExpirationModel.getDefaultCalendar(controller.expirationState).clone();
        // Null when there is no expiration; the custom menu entry enables one before it calls this
        // method.
        Calendar expirationCalendar = controller.expirationState.hasExpiration() ? (Calendar) ExpirationModel.getExpirationCalendar(controller.expirationState).clone() : null;
        boolean is24Hour = DateFormat.is24HourFormat(controller.context);
        if (setupDate) {
            // One label per day for the next 90 days, the first one being today.
            String[] dateLabels = new String[90];
            // The day labels start from the current time, and each step adds one day of the year
            // (field 6).
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
            dateLabels[0] = controller.pickerHelper.resources.getString(R.string.today_string);
            // Starts at tomorrow, since index 0 already holds the today label.
            dayCalendar.add(6, 1);
            for (int i = 1; i < 90; i++) {
                dateLabels[i] = ExpirationPickerHelper.dateFormat.format(dayCalendar.getTime());
                dayCalendar.add(6, 1);
            }
            // The value is the number of whole days between the expiration and now, truncated; for
            // example, 36 hours ahead selects index 1, tomorrow.
            ExpirationPickerHelper.configurePicker(controller.datePicker, 0, dateLabels, controller.dateValueChangeListener,
                    (int) TimeUnit.DAYS.convert(expirationCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis(), TimeUnit.MILLISECONDS));
        }
        if (setupHour) {
            String[] hourLabels;
            int hourField;
            int value;
            int[] matchingFields;
            // Field 11 is HOUR_OF_DAY (0 to 23) and needs only the day to match. In 12-hour mode,
            // field 10 is HOUR (0 to 11), and AM_PM (field 9) must match as well.
            if (is24Hour) {
                hourLabels = controller.pickerHelper.resources.getStringArray(R.array.custom_expiration_dialog_hour_24);
                hourField = 11;
                value = expirationCalendar.get(11);
                matchingFields = new int[]{6};
            } else {
                hourLabels = controller.pickerHelper.resources.getStringArray(R.array.custom_expiration_dialog_hour_12);
                hourField = 10;
                value = expirationCalendar.get(10);
                matchingFields = new int[]{6, 9};
            }
            // The second argument is the default's hour when the expiration falls in the same day
            // (and half day) as the default, otherwise 0.
            ExpirationPickerHelper.configurePicker(controller.hourPicker,
                    ExpirationPickerHelper.isSameFields(expirationCalendar, defaultCalendar, matchingFields) ? defaultCalendar.get(hourField) : 0,
                    hourLabels, controller.hourValueChangeListener, value);
        }
        if (setupMinute) {
            // Minutes are picked in steps of 15.
            String[] minuteLabels = controller.pickerHelper.resources.getStringArray(R.array.custom_expiration_dialog_minutes);
            // The value is minute / 15; for example, 47 minutes gives index 3, the 45 slot. The
            // default's slot is passed as the lower bound only when the day and hour of day match.
            ExpirationPickerHelper.configurePicker(controller.minutePicker,
                    ExpirationPickerHelper.isSameFields(expirationCalendar, defaultCalendar, 6, 11) ? defaultCalendar.get(12) / 15 : 0,
                    minuteLabels, controller.minuteValueChangeListener, expirationCalendar.get(12) / 15);
        }
        // The AM/PM picker is skipped in 24-hour mode, where createDialog hides it.
        if (!is24Hour && setupTimeOfDay) {
            String[] amPmLabels = controller.pickerHelper.resources.getStringArray(R.array.custom_expiration_dialog_am_pm);
            int minValue;
            int value;
            // When the day and half day match the default, the lower bound is the default's AM_PM
            // value and the value is 0. Otherwise the range starts at 0 and the value is the
            // expiration's own AM_PM.
            if (ExpirationPickerHelper.isSameFields(expirationCalendar, defaultCalendar, 6, 9)) {
                minValue = defaultCalendar.get(9);
                value = 0;
            } else {
                minValue = 0;
                value = expirationCalendar.get(9);
            }
            ExpirationPickerHelper.configurePicker(controller.timeOfDayPicker, minValue, amPmLabels, controller.timeOfDayValueChangeListener, value);
        }
    }

    /**
     * Gives the button label: the non-expiring string when no expiration is set, otherwise the
     * expiration formatted in the future day-and-hour style.
     */
    public final String getExpirationText() {
        if (!this.expirationState.hasExpiration()) {
            return this.context.getResources().getString(R.string.temp_profile_pic_non_expiring_label);
        }
        ExpirationModel state = this.expirationState;
        return state.hasExpiration() ? state.timeFormatter.format(TimeFormat.DAY_HOUR_FUTURE_STYLE, ExpirationModel.getExpirationCalendar(state).getTimeInMillis()) : null;
    }

    /**
     * Opens a bottom sheet with hour, day, week and custom entries, plus a permanent entry when an
     * expiration is set. Does nothing if the context resolves to no Activity.
     */
    public final void showContextMenu() {
        Activity activity = ActivityResolver.getActivity(this.context);
        if (activity != null) {
            LithoContext componentContext = new LithoContext(this.context);
            ImmutableList.Builder<MenuItem> menuItemsBuilder = ImmutableList.builder();
            menuItemsBuilder.add(createMenuItem(componentContext, R.string.suggested_expiration_time_hour, IconName.CLOCK, 1));
            menuItemsBuilder.add(createMenuItem(componentContext, R.string.suggested_expiration_time_day, IconName.CLOCK, 2));
            menuItemsBuilder.add(createMenuItem(componentContext, R.string.suggested_expiration_time_week, IconName.CLOCK, 3));
            menuItemsBuilder.add(createMenuItem(componentContext, R.string.suggested_expiration_time_custom, IconName.PENCIL, 4));
            if (this.expirationState.hasExpiration()) {
                // Offered only when there is an expiration to remove.
                menuItemsBuilder.add(createMenuItem(componentContext, R.string.suggested_expiration_time_permanent, IconName.CLOCK, 5));
            }
            BottomSheetOptions sheetOptions = BottomSheetBuilder.create(componentContext)
                    .attachTo(activity);
            MenuHeaderBuilder headerBuilder = new MenuHeaderBuilder(componentContext)
                    .setTitle(R.string.temp_profile_pic_non_expiring_label);
            // The header's close icon fires ExpirationControllerAction, whose handler dismisses
            // this sheet.
            headerBuilder.content = HeaderContent.create(new ActionSheetBuilder(componentContext)
                    .setIconName(IconName.CROSS)
                    .setContentDescription(R.string.dialog_close)
                    .setClickEvent(new ComponentEvent(new ExpirationControllerAction(this), 0, null)));
            sheetOptions.header = new MenuHeaderAdapter(headerBuilder);
            sheetOptions.menu = MenuBuilder.create(componentContext).setItems(menuItemsBuilder.build());
            // The dismiss listener clears popover, so a later close click finds nothing to
            // dismiss.
            sheetOptions.dismissListener = new ExpirationDismissListener(this);
            BottomSheetBuilder sheetBuilder = sheetOptions.build(callerContext);
            // Kept so the close handler can dismiss the sheet later.
            this.popover = sheetBuilder;
            sheetBuilder.show();
        }
    }

    /**
     * Inflates the picker layout into a new AlertDialog and looks up the four pickers. Null
     * arguments keep the view and listener already stored. This must run before setupPickers,
     * updateDialog or the custom menu entry, which all use these fields.
     */
    public final void createDialog(LithoView targetView, ExpirationChangeListener listener) {
        if (targetView != null) {
            this.contentView = targetView;
        }
        if (listener != null) {
            this.listener = listener;
        }
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View pickerContainer = inflater.inflate(R.layout.expiration_picker, null);
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this.context);
        dialogBuilder.setView(pickerContainer);
        this.alertDialog = dialogBuilder.create();
        this.datePicker = (NumberPicker) pickerContainer.findViewById(R.id.dateNumberPicker);
        this.hourPicker = (NumberPicker) pickerContainer.findViewById(R.id.hourNumberPicker);
        this.minutePicker = (NumberPicker) pickerContainer.findViewById(R.id.minutesNumberPicker);
        this.timeOfDayPicker = (NumberPicker) pickerContainer.findViewById(R.id.timeOfDayNumberPicker);
        // The AM/PM picker is visible only when the device uses 12-hour time.
        this.timeOfDayPicker.setVisibility(DateFormat.is24HourFormat(this.context) ? View.GONE : View.VISIBLE);
    }
}
