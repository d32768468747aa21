package app.feed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The newest position the device's location providers last knew, or none without one (or without permission). */
public final class LocationCache {
    private final Context context;

    public LocationCache(Context context) {
        this.context = context;
    }

    /** The caller's tag names who asked. */
    public LocationFix getLocationFix(String callerTag) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                try {
                    Location known = manager.getLastKnownLocation(provider);
                    if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                        newest = known;
                    }
                } catch (SecurityException noPermission) {
                    return null;
                }
            }
        }
        return newest == null ? null : new LocationFix(newest);
    }
}
