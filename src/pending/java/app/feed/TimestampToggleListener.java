/*
 * Reacts to the share dialog's timestamp checkbox when the controller supports timestamps and the
 * toggle exists. It updates the controller's selection and rebinds the toggle with the dialog's
 * timestamp. When the model has a video id, it also logs the selection or removal against that id.
 */
package app.feed;

import android.widget.CompoundButton;

public final class TimestampToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ShareDialogViewHolder dialog;

    public TimestampToggleListener(ShareDialogViewHolder viewHolder) {
        this.dialog = viewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        TimestampController controller = dialog.timestampController;
        // The controller is dereferenced before this check. bindViews installs this listener only
        // when a controller exists, so it is non-null here.
        if(controller.isTimestampSupported() && dialog.timestampToggle != null) {
            controller.setTimestampSelected(isChecked);
            ((ShareTimestampHelper) ServiceLocator2.getService(4, 26180, dialog.injector)).bindToggle(dialog.timestampToggle, dialog.timestamp);
            if(isChecked) {
                TimestampController selectedController = dialog.timestampController;
                // Checking copies the dialog's timestamp into selectedTimestamp before the update
                // and refresh. Unchecking leaves selectedTimestamp as it was.
                TimestampController.updateTimestamp(selectedController, selectedController.selectedTimestamp = dialog.timestamp);
                TimestampController.refreshViews(selectedController);
            }

            if(dialog.model.getVideoId() != null) {
                String eventName;
                if(isChecked) {
                    eventName = "timestamp_selected";
                } else {
                    eventName = "timestamp_removed";
                }

                ((TimestampLogger) ServiceLocator2.getService(5, 16923, dialog.injector)).logEvent(eventName, dialog.model.getVideoId());
            }
        }

    }
}
