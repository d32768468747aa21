package app.feed;

import java.util.HashMap;

/** Maps network transport IDs to human-readable strings. */
public final class TransportNameMap extends HashMap<Integer, String> {
    /**
     * Keys match the NetworkCapabilities TRANSPORT_* constants: 0 cellular, 1 wifi, 2 bluetooth, 3
     * ethernet, 4 VPN.
     */
    public TransportNameMap() {
        this.put(2, "BLUETOOTH");
        this.put(0, "CELLULAR");
        this.put(3, "ETHERNET");
        this.put(4, "VPN");
        this.put(1, "WIFI");
    }
}
