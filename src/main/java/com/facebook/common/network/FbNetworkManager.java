package com.facebook.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.provider.Settings;

import app.feed.InjectorContext;

/**
 * The device's network state (binding 8491, one per application): whether a network is connected,
 * of which type, and whether it is metered, read from the system's connectivity service on each
 * call.
 */
public class FbNetworkManager {
    private static volatile FbNetworkManager instance;

    public final Context context;

    public FbNetworkManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FbNetworkManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (FbNetworkManager.class) {
                if (instance == null) {
                    instance = new FbNetworkManager(injector.getApplicationInjector().getContext());
                }
            }
        }
        return instance;
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The active network's info, or null when there is none. */
    public NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = connectivity();
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isNetworkConnected() {
        return isConnected();
    }

    public boolean isWifiConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Whether the network can be reached, and over Wi-Fi or the mobile network. */
    public String getReachabilityStatus() {
        if (!isConnected()) {
            return "not_reachable";
        }
        return isWifiConnected() ? "reachable_via_wifi" : "reachable_via_wwan";
    }

    /** The active network's type name ("WIFI", "MOBILE", ...), or "none" when there is none. */
    public String getConnectionTypeName() {
        NetworkInfo info = getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName();
    }

    /** Whether the active network may cost the user for data (true when unknown, as the system says). */
    public boolean isMetered() {
        ConnectivityManager manager = connectivity();
        return manager == null || manager.isActiveNetworkMetered();
    }

    public boolean isConnectionMetered() {
        return isMetered();
    }

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
