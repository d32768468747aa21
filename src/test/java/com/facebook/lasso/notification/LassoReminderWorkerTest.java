/*
 * Checks the logged-out reminder job end to end. It schedules two reminders and expects only one
 * pending job. It then runs that job's onStartJob on the service by hand and expects the posted
 * notification to carry the second reminder's text.
 */
package com.facebook.lasso.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LassoReminderWorkerTest {

  @Test
  public void scheduledReminderIsPostedWhenItsJobRuns() {
    Context context = ApplicationProvider.getApplicationContext();
    LoggedOutNotificationWorker.schedule(context, "Log in to see new videos");
    LoggedOutNotificationWorker.schedule(context, "Log in now");

    JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    // Scheduling again replaces the pending reminder.
    assertEquals(1, scheduler.getAllPendingJobs().size());
    // The job is looked up by JOB_ID, the same id the notification is later posted under.
    JobInfo job = scheduler.getPendingJob(LoggedOutNotificationWorker.JOB_ID);

    // JobParameters has no public constructor, so it is built by reflection. The job's id and
    // extras are copied in so the service sees the scheduled reminder.
    JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class);
    ReflectionHelpers.setField(params, "jobId", job.getId());
    ReflectionHelpers.setField(params, "extras", job.getExtras());
    Robolectric.setupService(LoggedOutNotificationWorker.class).onStartJob(params);

    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // "android.text" is the key of the notification's body text in its extras.
    assertEquals("Log in now", shadowOf(manager).getNotification(LoggedOutNotificationWorker.JOB_ID)
        .extras.getCharSequence("android.text").toString());
  }
}
