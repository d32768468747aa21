/*
 * Rebuilds a map of header values from the connection manager each time a broadcast reaches it,
 * whatever its action, then logs the map and sends the refresh-completed action on the local
 * broadcast manager. The map is cleared first, so it holds only the three current entries; it is a
 * ConcurrentHashMap, yet a reader between the clear and the puts can see it partly filled. One
 * instance is shared, made lazily from the application injector.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.common.connectionstatus.FbDataConnectionManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The zero-rating headers of the current network. A forced refresh (from any of the app's
 * processes) or a network change builds them again from the network's state, then tells the app
 * that the refresh completed.
 */
public final class ZeroHeaderRequestManager extends BroadcastReceiver {
    public static volatile ZeroHeaderRequestManager instance;

    public final FbDataConnectionManager connectionManager;
    public final BroadcastManager localBroadcastManager;
    public final Map<String, String> headers = new ConcurrentHashMap<>();

    public ZeroHeaderRequestManager(FbDataConnectionManager connectionManager, BroadcastManager localBroadcastManager) {
        this.connectionManager = connectionManager;
        this.localBroadcastManager = localBroadcastManager;
    }

    /**
     * synchronized keeps two first callers from each building an instance, and volatile makes the
     * finished object visible to other threads reading the field.
     */
    public static synchronized ZeroHeaderRequestManager getInstance(InjectorContext injector) {
        if (instance == null) {
            InjectorContext app = injector.getApplicationInjector();
            instance = new ZeroHeaderRequestManager(FbDataConnectionManager.getInstance(app),
                    BaseBroadcastManager.getInstance(AppContextProvider.getAppContext(app)));
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        headers.clear();
        // The connection state is stored as "connected" or "none" rather than as a boolean string.
        headers.put("network", connectionManager.checkConnection() ? "connected" : "none");
        headers.put("bandwidth_kbps", String.valueOf(connectionManager.getBandwidthEstimate()));
        // Wall-clock time in milliseconds of this rebuild.
        headers.put("refreshed_at", String.valueOf(System.currentTimeMillis()));
        Logger2.logMessage("ZeroHeaderRequestManager", "zero headers refreshed (%s): %s", intent.getAction(), headers);
        // Sent after the map is filled, so listeners that read headers on this action see the new
        // values.
        localBroadcastManager.sendBroadcastAction("com.facebook.zero.ZERO_HEADER_REFRESH_COMPLETED");
    }
}
