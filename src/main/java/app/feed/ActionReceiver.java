package app.feed;

import android.content.Context;
import android.content.Intent;

/**
 * Handles one broadcast action of a registration; the callback is the receiver that delivered it.
 */
public interface ActionReceiver {
    void onReceive(Context context, Intent intent, BroadcastResult callback);
}
