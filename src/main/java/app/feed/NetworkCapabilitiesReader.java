/*
 * Reports the active network's transport through NetworkCapabilities, the path the provider takes
 * on API level 23 and above. The result stays "Disconnected" unless the active network has
 * internet capability.
 */
package app.feed;

import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCapabilitiesReader implements NetworkStatusReader {

    /**
     * Source of the shared ConnectivityManager, which the provider sets before calling getStatus.
     */
    public final NetworkStatusProvider2 owner;

    public NetworkCapabilitiesReader(NetworkStatusProvider2 owner) {
        this.owner = owner;
    }

    @Override
    public final NetworkStatusResult getStatus() {
        String status = "Disconnected";
        // Null when the device has no default network, which leaves the status "Disconnected".
        Network activeNetwork = this.owner.connectivityManager.getActiveNetwork();

        boolean isConnected = false;
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = this.owner.connectivityManager.getNetworkCapabilities(activeNetwork);
            // An active network without internet capability reports "Disconnected".
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                isConnected = true;
            }
            // isConnected is true only when networkCapabilities was non-null, so the hasTransport
            // calls below never see null. A network with both Wi-Fi and cellular transports
            // reports "WIFI" because that check runs first.
            if (isConnected) {
                // Other transports report the capabilities' text.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    status = "WIFI";
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    status = "Celluar";
                } else {
                    status = networkCapabilities.toString();
                }
            }
        }

        return new NetworkStatusResult(status);
    }
}
