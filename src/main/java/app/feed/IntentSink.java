package app.feed;

import android.content.Intent;

/**
 * Accepts intents, or bare action strings, for dispatch.
 */
public interface IntentSink {
    BroadcastRegistration getDispatcher();

    /** A new registration of action receivers (getDispatcher's other name). */
    default BroadcastRegistration obtainReceiverBuilder() {
        return getDispatcher();
    }

    void dispatchIntent(Intent intent);

    void dispatchAction(String action);
}
