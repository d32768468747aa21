package com.facebook.lasso.notification;

import android.content.Context;
import java.util.concurrent.TimeUnit;

/**
 * Daily reminder, a day after the app goes to the background, that new videos are waiting.
 */
public final class DailyNotifWorker extends LassoReminderWorker {
    public static final int JOB_ID = 41001;

    public static void scheduleReminder(Context context) {
        schedule(context, DailyNotifWorker.class, JOB_ID, TimeUnit.DAYS.toMillis(1), "New videos are waiting for you");
    }
}
