package internal;

import android.app.NotificationManager;
import android.content.Context;

import app.feed.Gatekeepers;
import app.feed.InjectorContext;
import app.feed.ProfileStore;
import com.facebook.lasso.R;

/**
 * The reminder for people who are not signed in: due only while nobody is signed in and the app
 * may post notifications.
 */
public final class NotificationSettings extends Gatekeepers {
    public final Context context;

    public NotificationSettings(InjectorContext injector) {
        super(injector);
        this.context = injector.getContext();
    }

    public boolean isEnabled() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return new ProfileStore(context).getUserId() == null && manager.areNotificationsEnabled();
    }

    public String getPayload() {
        return context.getString(R.string.lasso_logged_out_reminder);
    }
}
