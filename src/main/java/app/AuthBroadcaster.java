package app;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the login flow's state broadcasts inside this app only.
 */
public final class AuthBroadcaster {
    public final Context context;

    public AuthBroadcaster(Context context) {
        this.context = context;
    }

    public void broadcast(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
