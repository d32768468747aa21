package app.feed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The device-info collector of this app's own package facts (its ApplicationInfo). */
public final class AppInfo extends BaseInfoProvider {
    public final Context context;
    public final ApplicationInfo applicationInfo;

    public AppInfo(Context context, CollectorConfig config) {
        super(context, config);
        this.context = context;
        this.applicationInfo = context.getApplicationInfo();
    }
}
