package app.feed;

import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.Map;

/**
 * The Android receiver of one registration: hands each broadcast it should handle to the action
 * receiver of its action.
 */
public abstract class ReceiverRegistration2 extends ActionFilterCache implements BroadcastResult {

    public ReceiverRegistration2(Iterator<Map.Entry<String, ActionReceiver>> entries) {
        while (entries.hasNext()) {
            Map.Entry<String, ActionReceiver> entry = entries.next();
            actionReceivers.put(entry.getKey(), entry.getValue());
        }
    }

    /** One action and the receiver of it. */
    public ReceiverRegistration2(String action, ActionReceiver receiver) {
        actionReceivers.put(action, receiver);
    }

    /** Whether a broadcast is handed on; a plain registration hands on every one of its actions. */
    public boolean shouldHandle(Context context, Intent intent) {
        return true;
    }

    @Override
    public String getDescription() {
        return getClass().getName();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !shouldHandle(context, intent)) {
            return;
        }
        ActionReceiver receiver = actionReceivers.get(intent.getAction());
        if (receiver != null) {
            receiver.onReceive(context, intent, this);
        }
    }
}
