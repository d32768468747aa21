/*
 * A lazily created shared instance receives broadcasts. On each one it asks the connection manager
 * for the current state, then logs that state beside the previous one and the bandwidth estimate.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.common.connectionstatus.FbDataConnectionManager;

/**
 * Logs each change of the data connection: whether the app is connected now, and its bandwidth.
 */
public final class ConnectionStatusLogger extends BroadcastReceiver {
    public static volatile ConnectionStatusLogger instance;

    public final FbDataConnectionManager connectionManager;
    /**
     * This is null until the first broadcast, which logs it as unknown. onReceive sets it only
     * after logging, so each line pairs the new state with the one before.
     */
    public volatile Boolean lastConnected;

    public ConnectionStatusLogger(FbDataConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * synchronized ensures concurrent first calls create a single instance; the manager comes from
     * the application injector.
     */
    public static synchronized ConnectionStatusLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new ConnectionStatusLogger(FbDataConnectionManager.getInstance(injector.getApplicationInjector()));
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = connectionManager.checkConnection();
        Logger2.logMessage("ConnectionStatusLogger", "connection %s (was %s), bandwidth %d kbps",
                connected ? "connected" : "disconnected", lastConnected == null ? "unknown" : (lastConnected ? "connected" : "disconnected"),
                connectionManager.getBandwidthEstimate());
        lastConnected = connected;
    }
}
