package com.facebook.device;

import android.content.Context;
import android.os.PowerManager;

import app.feed.InjectorContext;

/** Whether the device is in a state for optional background work: not saving power (binding 8742). */
public final class DeviceConditionHelper {
    private final Context context;

    public DeviceConditionHelper(InjectorContext injector) {
        this.context = injector.getContext();
    }

    public boolean isEligible() {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power == null || !power.isPowerSaveMode();
    }
}
