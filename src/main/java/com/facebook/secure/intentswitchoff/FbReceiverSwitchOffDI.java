package com.facebook.secure.intentswitchoff;

import android.content.BroadcastReceiver;

import java.util.Set;

/**
 * The receivers that are switched off (by class name): a switched-off receiver drops the
 * broadcasts it gets. The list comes with the configuration; an empty one switches none off.
 */
public final class FbReceiverSwitchOffDI {
    public final Set<String> switchedOff;

    public FbReceiverSwitchOffDI(Set<String> switchedOff) {
        this.switchedOff = switchedOff;
    }

    public boolean isSwitchedOff(BroadcastReceiver receiver) {
        return switchedOff.contains(receiver.getClass().getName());
    }
}
