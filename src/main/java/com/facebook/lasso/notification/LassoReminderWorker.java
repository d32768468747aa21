/*
 * Reminder subclasses call schedule, which stores the text in the job's extras and asks
 * JobScheduler to run the given subclass after at least the delay. When the job runs, onStartJob
 * makes sure the reminder channel exists and posts the text as a notification. The notification's
 * id is the job id, and the job then ends at once.
 */
package com.facebook.lasso.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

/**
 * A reminder the app schedules for later: when its time comes the system runs the job, which
 * posts the reminder as a notification. Scheduling one again replaces the pending one.
 */
public abstract class LassoReminderWorker extends JobService {
    public static final String CHANNEL_ID = "lasso_reminders";
    public static final String EXTRA_TEXT = "text";

    /**
     * JobScheduler replaces a pending job that has the same id. So each subclass's job id keeps at
     * most one reminder of that kind pending, and each new call restarts its delay.
     */
    public static void schedule(Context context, Class<? extends LassoReminderWorker> worker, int jobId,
            long delayMillis, String text) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString(EXTRA_TEXT, text);
        // setMinimumLatency sets only the earliest run time. The system may run the job later.
        JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, worker))
                .setMinimumLatency(delayMillis)
                .setExtras(extras)
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Called on every run. Android keeps an existing channel with this id, so repeating the
        // call creates no duplicates.
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        // A job scheduled without the text extra yields null, and the notification then shows only
        // the title.
        String text = params.getExtras().getString(EXTRA_TEXT);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(text)
                .setAutoCancel(true)
                .build();
        // Using the job id as the notification id means a newer reminder of the same kind replaces
        // the one shown. Reminders of different kinds stay side by side.
        manager.notify(params.getJobId(), notification);
        // False tells the system the work is already done, so jobFinished is never needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False means a stopped job is not rescheduled.
        return false;
    }
}
