/*
 * Each check-box toggle logs a "toggle_check_box" event for the confirmation loading screen with
 * the new state as text. It then enables the dialog's submit button only while the box is checked.
 */
package app.feed;

import android.widget.CompoundButton;

/** Listener for report checks */
public final class ReportCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public ReportCheckChangeListener(ReportDialog dialog) {
        this.report = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        FrxLogger eventLogger = report.loggerHolder.eventLogger;
        FrxEvent event = new FrxEvent("report_confirmation_loading_screen");
        event.put("enabled", Boolean.toString(isChecked));
        eventLogger.log("toggle_check_box", event);
        report.submitButton.setEnabled(isChecked);
    }

    public final ReportDialog report;

}
