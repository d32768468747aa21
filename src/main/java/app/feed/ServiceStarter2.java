package app.feed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * Starts one of the app's services with the given intent: its action and extras go on unchanged.
 */
public final class ServiceStarter2 {
    private ServiceStarter2() {
    }

    public static void start(Context context, Class<? extends Service> service, Intent intent) {
        context.startService(new Intent(intent).setClass(context, service));
    }
}
