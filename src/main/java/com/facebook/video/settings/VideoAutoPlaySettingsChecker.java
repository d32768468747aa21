/*
 * Checks network, data saver, power save and battery in that order against the settings, and each
 * failure marks autoplay as blocked. The network check always runs. After a failure, the later
 * checks run only when collectAll is set, so without it reasons holds the first blocking reason
 * alone.
 */
package com.facebook.video.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;

import app.feed.InjectorContext;
import app.feed.VideoAutoPlaySettings;

import java.util.Set;

/** Whether the device's state lets videos autoplay under the given settings (binding 17046). */
public final class VideoAutoPlaySettingsChecker {
    private final Context context;

    public VideoAutoPlaySettingsChecker(InjectorContext injector) {
        this.context = injector.getContext();
    }

    /** Adds what stops autoplay to reasons (when given); answers whether nothing does. */
    public boolean checkAutoPlay(Set<String> reasons, VideoAutoPlaySettings settings, boolean collectAll) {
        boolean allowed = true;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts the same as having no connected network.
        if (connectivity == null || connectivity.getActiveNetworkInfo() == null || !connectivity.getActiveNetworkInfo().isConnected()) {
            allowed = note(reasons, "no_network");
        } else if (!settings.allowOnMeteredNetwork && connectivity.isActiveNetworkMetered()) {
            allowed = note(reasons, "metered_network");
        }
        // The data saver status exists only from Android N (API 24). The connectivity null check
        // matters because, with collectAll set, a missing service still reaches this check.
        if ((allowed || collectAll) && !settings.allowInDataSaver && connectivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && connectivity.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
            allowed = note(reasons, "data_saver");
        }
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if ((allowed || collectAll) && !settings.allowInPowerSave && power != null && power.isPowerSaveMode()) {
            allowed = note(reasons, "power_save");
        }
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Battery capacity is a percentage: with minBatteryPercent 20, a reading of 15 adds
        // low_battery.
        if ((allowed || collectAll) && battery != null
                && battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) < settings.minBatteryPercent) {
            allowed = note(reasons, "low_battery");
        }
        return allowed;
    }

    /**
     * Always returns false, so each caller can assign its result straight to allowed. A null
     * reasons set just skips the recording.
     */
    private static boolean note(Set<String> reasons, String reason) {
        if (reasons != null) {
            reasons.add(reason);
        }
        return false;
    }
}
