/*
 * Snapshots one network's state from a NetworkInfo and its NetworkCapabilities: type and subtype
 * names, detailed state, two capability flags, the names of its known transports and its link
 * bandwidth estimates.
 */
package app.feed;

import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class NetworkState {
    public static final Map<Integer, String> transportNames = new TransportNameMap();
    public String typeName;
    public String subtypeName;
    public String detailedState;
    public boolean capabilityOne;
    public boolean capabilityTwo;
    public final Set<String> transports = new HashSet();
    public int downstreamKbps;
    public int upstreamKbps;

    public NetworkState(NetworkInfo networkInfo, NetworkCapabilities networkCapabilities) {
        typeName = networkInfo.getTypeName();
        subtypeName = networkInfo.getSubtypeName();
        detailedState = networkInfo.getDetailedState().toString();

        // Both flags need API 23 (M); on older releases they stay false. capabilityOne holds the
        // captive portal capability and capabilityTwo holds the validated capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            capabilityOne = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);
            capabilityTwo = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }

        // Only the five transports in TransportNameMap are checked, so any other transport the
        // network has is left out of the set.
        for (Integer key : transportNames.keySet()) {
            int transport = key;
            if (networkCapabilities.hasTransport(transport)) {
                transports.add(transportNames.get(transport));
            }
        }

        downstreamKbps = networkCapabilities.getLinkDownstreamBandwidthKbps();
        upstreamKbps = networkCapabilities.getLinkUpstreamBandwidthKbps();
    }
}
