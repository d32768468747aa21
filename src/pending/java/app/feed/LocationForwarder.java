/*
 * Location callback that passes each location update to its listener unchanged; the stored
 * location source is not consulted when forwarding.
 */
package app.feed;

import android.location.Location;

public final class LocationForwarder implements LocationCallback {
    public final LocationSource locationSource;
    public final LocationListener locationListener;

    public LocationForwarder(LocationSource locationSource, LocationListener locationListener) {
        this.locationSource = locationSource;
        this.locationListener = locationListener;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.locationListener.onLocationChanged(location);
    }
}
