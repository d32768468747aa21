package com.facebook.lasso.notification;

import android.content.Context;
import java.util.concurrent.TimeUnit;

/**
 * Reminder, a few days on, that videos can be shared to Facebook.
 */
public final class FbLassoIntegrationNotifWorker extends LassoReminderWorker {
    public static final int JOB_ID = 41003;

    public static void scheduleReminder(Context context) {
        schedule(context, FbLassoIntegrationNotifWorker.class, JOB_ID, TimeUnit.DAYS.toMillis(3), "Share your Lasso videos to Facebook");
    }
}
