package app.feed;

import android.content.Intent;

/**
 * Where the app's broadcasts are sent and where receivers for them are registered.
 */
public interface BroadcastRegistry {
    /** A new, empty registration: add action receivers, build, then register. */
    BroadcastRegistration newRegistration();

    void sendBroadcast(Intent intent);

    void sendBroadcastAction(String action);

    default BroadcastRegistration getDispatcher() {
        return newRegistration();
    }
}
