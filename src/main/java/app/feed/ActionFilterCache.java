package app.feed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.collection.ArrayMap;

/**
 * A receiver's action receivers by action, and the filter built once from those actions.
 */
public abstract class ActionFilterCache extends BroadcastReceiver {
    public final ArrayMap<String, ActionReceiver> actionReceivers = new ArrayMap<>();
    public IntentFilter intentFilter;
}
