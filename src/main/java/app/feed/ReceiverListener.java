package app.feed;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;

/**
 * ReceiverDispatcher calls this with a copied, never empty, collection of listeners.
 */
public interface ReceiverListener {
    /**
     * Delivers the given {@code intent} to the given {@code listeners}.
     */
    void onBroadcast(Collection listeners, Context context, Intent intent);
}
