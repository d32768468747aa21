package com.facebook.common.connectionstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.feed.ConnectionClass;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

/**
 * The data connection's quality (binding 8599, one per application): the downstream bandwidth and
 * the latency that the system reports for the active network, and their classes. A network that
 * reports nothing (or none at all) reads as UNKNOWN, with -1 for the numbers.
 */
public class FbDataConnectionManager {
    private static volatile FbDataConnectionManager instance;

    public final Context context;
    public final ScopedProvider2 injectionContext;

    public FbDataConnectionManager(InjectorContext injector) {
        this.context = injector.getContext().getApplicationContext();
        this.injectionContext = new ScopedProvider2(1, injector);
    }

    public static FbDataConnectionManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (FbDataConnectionManager.class) {
                if (instance == null) {
                    instance = new FbDataConnectionManager(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    private NetworkCapabilities capabilities() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    /** Reads the active network again (every getter does; this is for callers that only refresh). */
    public boolean checkConnection() {
        return capabilities() != null;
    }

    /** The downstream bandwidth in kbit/s, or -1 when the network reports none. */
    public int getBandwidthEstimate() {
        NetworkCapabilities caps = capabilities();
        int kbps = caps == null ? 0 : caps.getLinkDownstreamBandwidthKbps();
        return kbps > 0 ? kbps : -1;
    }

    public double getBandwidthKbps() {
        return getBandwidthEstimate();
    }

    /** The latency in ms; the system reports none, so -1 (unknown). */
    public double getLatencyMs() {
        return -1;
    }

    public ConnectionClass getConnectionQuality() {
        int kbps = getBandwidthEstimate();
        if (kbps < 0) {
            return ConnectionClass.UNKNOWN;
        }
        if (kbps < 150) {
            return ConnectionClass.POOR;
        }
        if (kbps < 550) {
            return ConnectionClass.MODERATE;
        }
        if (kbps < 2000) {
            return ConnectionClass.GOOD;
        }
        return ConnectionClass.EXCELLENT;
    }

    public ConnectionClass getLatencyQuality() {
        double latencyMs = getLatencyMs();
        if (latencyMs < 0) {
            return ConnectionClass.UNKNOWN;
        }
        if (latencyMs > 1000) {
            return ConnectionClass.POOR;
        }
        if (latencyMs > 300) {
            return ConnectionClass.MODERATE;
        }
        if (latencyMs > 100) {
            return ConnectionClass.GOOD;
        }
        return ConnectionClass.EXCELLENT;
    }

    public ConnectionClass getConnectionClass() { return getConnectionQuality(); }
}
