package com.facebook.lasso.notification;

import android.content.Context;
import java.util.concurrent.TimeUnit;

/**
 * Reminder for a logged-out user, carrying the text the notification settings give.
 */
public final class LoggedOutNotificationWorker extends LassoReminderWorker {
    public static final int JOB_ID = 41002;

    public static void schedule(Context context, String payload) {
        schedule(context, LoggedOutNotificationWorker.class, JOB_ID, TimeUnit.HOURS.toMillis(4), payload);
    }
}
