/*
 * Reports the active network's connection type through the older NetworkInfo API, which the
 * provider below uses before API level 23.
 */
package app.feed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class LegacyNetworkInfoReader implements NetworkStatusReader {

    /**
     * The provider whose connectivityManager is read on each call; the provider sets that field
     * before delegating here.
     */
    public final NetworkStatusProvider2 owner;

    public LegacyNetworkInfoReader(NetworkStatusProvider2 owner) {
        this.owner = owner;
    }

    @Override
    public final NetworkStatusResult getStatus() {
        NetworkInfo activeNetworkInfo = this.owner.connectivityManager.getActiveNetworkInfo();
        // Stays "Disconnected" when there is no active network info or the network is not
        // connected.
        String status = "Disconnected";
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Other types report the info's text.
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                status = "WIFI";
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                status = "Celluar";
            } else {
                status = activeNetworkInfo.toString();
            }
        }

        return new NetworkStatusResult(status);
    }
}
