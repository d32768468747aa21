/*
 * Gathers the ActivityManager handles that the activity-manager suppliers in this package read:
 * the service itself, its device ConfigurationInfo and a RunningAppProcessInfo object. All of them
 * are set once, in the constructor.
 */
package app.feed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

public final class ActivityManagerInfoHolder extends BaseInfoProvider {
    public ConfigurationInfo configInfo;
    public final Context context;
    public final ActivityManager activityManager;
    public final ActivityManager.RunningAppProcessInfo runningAppProcessInfo;

    public ActivityManagerInfoHolder(Context context, CollectorConfig cfg) {
        super(context, cfg);
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getSystemService can return null. In that case configInfo stays null, and suppliers that
        // read it return a NULL error instead of a value.
        if (this.activityManager != null) {
            this.configInfo = this.activityManager.getDeviceConfigurationInfo();
        }
        this.runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
    }
}
