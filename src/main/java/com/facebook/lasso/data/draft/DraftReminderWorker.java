/*
 * Schedules, through LassoReminderWorker.schedule, one notification a day later asking the user to
 * finish a video draft.
 */
package com.facebook.lasso.data.draft;

import android.content.Context;
import java.util.concurrent.TimeUnit;

import com.facebook.lasso.notification.LassoReminderWorker;

/**
 * Reminder, a day on, to finish a video draft.
 */
public final class DraftReminderWorker extends LassoReminderWorker {
    /**
     * Also the job and notification id, so it must differ from the other reminders' ids, 41001 and
     * 41003.
     */
    public static final int JOB_ID = 41004;

    public static void scheduleReminder(Context context) {
        schedule(context, DraftReminderWorker.class, JOB_ID, TimeUnit.DAYS.toMillis(1), "You have a video draft waiting to be finished");
    }
}
