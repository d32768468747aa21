package app.feed;

import android.content.Intent;

/**
 * Where the app's broadcasts are sent and where receivers for them are registered.
 */
public interface BroadcastRegistry extends IntentSink {
    /** A new, empty registration: add action receivers, build, then register. */
    BroadcastRegistration newRegistration();

    void sendBroadcast(Intent intent);

    void sendBroadcastAction(String action);

    default BroadcastRegistration getDispatcher() {
        return newRegistration();
    }

    default void dispatchIntent(Intent intent) {
        sendBroadcast(intent);
    }

    default void dispatchAction(String action) {
        sendBroadcastAction(action);
    }
}
