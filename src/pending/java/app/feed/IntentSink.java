package app.feed;

import android.content.Intent;

/**
 * Accepts intents, or bare action strings, for dispatch.
 */
public interface IntentSink {
    BroadcastRegistrationBuilder getDispatcher();

    void dispatchIntent(Intent intent);

    void dispatchAction(String action);
}
