package app.feed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/** Whether the app may post notifications, and the way to the system setting that turns them on. */
public final class NotificationPermissionHelper {
  public final Context context;

  public NotificationPermissionHelper(InjectorContext injector, Context context) {
    this.context = context;
  }

  public boolean isEnabled() {
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }

  /** Opens the app's notification settings, where the user turns them on. */
  public void requestPermission() {
    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
