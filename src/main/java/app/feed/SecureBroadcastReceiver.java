package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.secure.intentswitchoff.FbReceiverSwitchOffDI;

/**
 * A receiver made by the injector: unless the switch-off configuration turns it off, it hands each
 * broadcast on with the object that its provider gives (the scope or service it works for).
 */
public abstract class SecureBroadcastReceiver extends BroadcastReceiver {
    public final FbReceiverSwitchOffDI switchOff;
    public final LazyProvider2 scopeProvider;

    public SecureBroadcastReceiver(FbReceiverSwitchOffDI switchOff, LazyProvider2 scopeProvider) {
        this.switchOff = switchOff;
        this.scopeProvider = scopeProvider;
    }

    public abstract void onReceive(Context context, Intent intent, Object scope);

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (switchOff.isSwitchedOff(this)) {
            return;
        }
        onReceive(context, intent, scopeProvider.get());
    }
}
