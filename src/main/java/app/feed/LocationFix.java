package app.feed;

import android.location.Location;

/** A known position of the device. */
public final class LocationFix {
    private final Location location;

    public LocationFix(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
