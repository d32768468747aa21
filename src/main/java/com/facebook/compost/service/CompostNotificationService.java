package com.facebook.compost.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.facebook.lasso.R;
import com.facebook.lasso.notification.LassoReminderWorker;

/**
 * Reminds the user, in a notification, of the posts that wait in their drafts (compost). It is
 * started with the broadcast's intent; its "text" extra, when there is one, is the notification's
 * text. A tap opens the app.
 */
public final class CompostNotificationService extends Service {
    public static final int NOTIFICATION_ID = 41005;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(LassoReminderWorker.CHANNEL_ID, "Reminders",
                NotificationManager.IMPORTANCE_DEFAULT));
        String text = intent != null ? intent.getStringExtra(LassoReminderWorker.EXTRA_TEXT) : null;
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        Notification notification = new Notification.Builder(this, LassoReminderWorker.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(getString(R.string.compost_notification_title))
                .setContentText(text != null ? text : getString(R.string.compost_notification_text))
                .setContentIntent(open == null ? null
                        : PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
