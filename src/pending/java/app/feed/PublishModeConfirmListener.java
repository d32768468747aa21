/*
 * Click handler for one publish mode option. Scheduling opens the date and time dialog, first
 * moving a too-early time forward. Any other mode ends the activity with RESULT_OK, carrying the
 * mode and a zero schedule time.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.facebook.composer.ui.publishmode.PublishModeSelectorActivity;

import java.util.Calendar;

public final class PublishModeConfirmListener implements View.OnClickListener {
    public final PublishModeSelectorActivity activity;
    public final PublishMode publishMode;

    public PublishModeConfirmListener(PublishModeSelectorActivity publishModeSelectorActivity, PublishMode mode) {
        this.activity = publishModeSelectorActivity;
        this.publishMode = mode;
    }

    @Override
    public final void onClick(View view) {
        PublishMode mode = this.publishMode;
        if (mode == PublishMode.SCHEDULE_POST) {
            SchedulePostController controller = this.activity.scheduler;
            // A time too close to now is moved to the earliest allowed minute.
            if (controller.time.getTimeInMillis() - Calendar.getInstance().getTimeInMillis() < ((long) (1 + SchedulePostController.getMinimumDelayMinutes(controller))) * 60000) {
                controller.time = Calendar.getInstance();
                controller.time.add(12, 1 + SchedulePostController.getMinimumDelayMinutes(controller));
                controller.dateTimeDialog.refreshDate();
                controller.dateTimeDialog.refreshTime();
            }
            controller.dateTimeDialog.show();
            return;
        }
        PublishModeSelectorActivity publishModeSelectorActivity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("selectedPublishMode", mode);
        intent.putExtra("scheduleTime", 0L);
        // -1 is Activity.RESULT_OK.
        publishModeSelectorActivity.setResult(-1, intent);
        publishModeSelectorActivity.finish();
    }
}
