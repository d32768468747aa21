/*
 * Owns one receiver and its registration state with a BroadcastManager. register picks the
 * explicit filter or one built from the receiver's action keys, chooses a handler and registers
 * once; unregister undoes it. The registered flag is guarded by this object's lock, and
 * RegistrationReceiver.shouldHandle reads it through isRegistered.
 */
package app.feed;

import android.content.IntentFilter;
import android.os.Handler;

import java.util.Map;

public final class BroadcastReceiverRegistration {
    public final ReceiverRegistration2 receiver;
    public final IntentFilter intentFilter;
    public final Handler handler;
    public final BroadcastManager broadcastManager;
    public boolean registered;

    public BroadcastReceiverRegistration(BroadcastManager broadcastManager, Map<String, ActionReceiver> map, IntentFilter intentFilter, Handler handler) {
        this.broadcastManager = broadcastManager;
        this.registered = false;
        Class cls = broadcastManager.getClass();
        // The receiver gets an iterator over the action map and the manager's class, which its
        // description later names.
        this.receiver = new RegistrationReceiver(this, map.entrySet().iterator(), broadcastManager, cls);
        this.intentFilter = intentFilter;
        this.handler = handler;
    }

    public final synchronized void register() {
        if (this.registered) {
            // A repeated call only logs a warning: nothing is registered again and the flag stays
            // true.
            Logger2.warn(this.broadcastManager.getClass().getSimpleName(), "Called registerBroadcastReceiver twice.");
        } else {
            IntentFilter intentFilter;
            if (this.intentFilter != null) {
                intentFilter = this.intentFilter;
            } else {
                // Lazily builds a filter from the actions the receiver handles.
                ActionFilterCache actionFilterCache = this.receiver;
                // The built filter is cached on the receiver, so registering again after
                // unregister reuses it; the lock makes the null check and the build one step.
                synchronized (actionFilterCache) {
                    if (actionFilterCache.intentFilter == null) {
                        actionFilterCache.intentFilter = new IntentFilter();
                        int size = actionFilterCache.actionReceivers.size();
                        for (int i = 0; i < size; i++) {
                            actionFilterCache.intentFilter.addAction(actionFilterCache.actionReceivers.keyAt(i));
                        }
                    }
                    intentFilter = actionFilterCache.intentFilter;
                }
            }
            boolean z = false;
            int i2 = 0;
            // Scans for any action containing the app-entered action name; for actions [A,
            // app-entered], z becomes true at index 1 and the scan stops.
            while (intentFilter != null && i2 < intentFilter.countActions()) {
                if (intentFilter.getAction(i2).contains("com.facebook.common.appstate.AppStateManager.USER_ENTERED_APP")) {
                    z = true;
                    break;
                }
                i2++;
            }
            // Without an explicit handler, app-entered broadcasts run on the manager's own handler.
            if (!(z && this.handler == null)) {
                this.broadcastManager.registerReceiver(this.receiver, intentFilter, this.handler);
            } else {
                this.broadcastManager.registerReceiver(this.receiver, intentFilter, this.broadcastManager.handler);
            }
            // Set only after registerReceiver returns, so if that call throws the flag stays false
            // and register may be tried again.
            this.registered = true;
        }
    }

    public final synchronized void unregister() {
        // Unregistering while not registered does nothing, so repeat calls are harmless.
        if (this.registered) {
            this.broadcastManager.unregisterReceiver(this.receiver);
            this.registered = false;
        }
    }

    public final synchronized boolean isRegistered() {
        return this.registered;
    }
}
