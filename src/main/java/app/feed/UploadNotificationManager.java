/*
 * Posts and cancels upload notifications through Android's NotificationManager. Each call is keyed
 * by the helper's per-upload id, so a later notification for the same upload replaces the earlier
 * one and cancel removes it. The static helpers take the manager as an argument.
 * showFailedNotification chains them: it builds on the channel id, attaches a launch intent, then
 * posts. Posting creates the channel before every notify.
 */
package app.feed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.lasso.R;
import com.facebook.photos.upload.operation.UploadOperation;

/**
 * The system notifications of media uploads (binding 25227): progress while an upload runs, a
 * failure that opens the app to retry, and the "uploading" toasts of edits. It also sends the
 * upload events on the event bus.
 */
public final class UploadNotificationManager {
    public static final String CHANNEL_ID = "media_upload_notification_channel_id";

    public final ScopedProvider2 mInjector;
    public final Context context;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final UploadNotificationHelper notificationHelper = new UploadNotificationHelper();
    public final ErrorReporter2 errorReporter;
    /** The bus on which the media upload events go to their subscribers. */
    public final EventBus4 eventBus = new EventBus4();

    public UploadNotificationManager(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider2(4, injectorContext);
        // The context and error reporter are resolved once at construction, and later calls reuse
        // them.
        this.context = (Context) ServiceLocator2.get(1, 8223, mInjector);
        this.errorReporter = (ErrorReporter2) ServiceLocator2.get(3, 41602, mInjector);
    }

    public static boolean isFinished(UploadNotificationManager manager, UploadOperation operation) {
        // An upload counts as finished once it is marked published, which UploadFutureCallback
        // sets on a non-optimistic success.
        return operation.published;
    }

    public static String formatText(UploadNotificationManager manager, String text, UploadOperation operation) {
        // The text is a format pattern filled with the media item count; for example, "%d photos"
        // with 3 items gives "3 photos".
        return String.format(text, operation.mediaItems.size());
    }

    /** Opens the app's launch screen. */
    public static PendingIntent createContentIntent(UploadNotificationManager manager, UploadOperation operation) {
        Intent intent = manager.context.getPackageManager().getLaunchIntentForPackage(manager.context.getPackageName());
        // The package manager returns null when the app has no launcher activity, and then the
        // notification gets no content intent.
        if (intent == null) {
            return null;
        }
        // Using the notification id as the request code gives each upload its own PendingIntent.
        return PendingIntent.getActivity(manager.context, manager.notificationHelper.getNotificationId(operation), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /** Posts the notification on the upload channel; false when the app may not post notifications. */
    public static boolean showNotification(UploadNotificationManager manager, UploadOperation operation, Notification notification) {
        NotificationManager notificationManager = (NotificationManager) manager.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Nothing is posted when the system service is missing or the user has turned
        // notifications off.
        if (notificationManager == null || !notificationManager.areNotificationsEnabled()) {
            return false;
        }
        // Creating a channel whose id already exists does not make a second one, so this is called
        // on every post.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Uploads", NotificationManager.IMPORTANCE_LOW));
        notificationManager.notify(manager.notificationHelper.getNotificationId(operation), notification);
        return true;
    }

    public void showFailedNotification(UploadOperation operation) {
        ChannelConfig builder = new ChannelConfig(context, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.sysnotif_loading);
        builder.setContentTitle(context.getString(R.string.upload_notification_failed));
        builder.contentIntent = createContentIntent(this, operation);
        // With auto-cancel set, tapping the failure notice dismisses it.
        ChannelConfig.setFlag(builder, Notification.FLAG_AUTO_CANCEL, true);
        showNotification(this, operation, builder.build());
    }

    public void cancelNotification(UploadOperation operation) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Uses the same id as the post, so only this upload's notification is removed.
            notificationManager.cancel(notificationHelper.getNotificationId(operation));
        }
    }
}
