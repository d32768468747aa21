/*
 * Callback for a tap on a Mapbox map; it receives the tapped coordinate as a Mapbox LatLng.
 */
package app.feed;

import com.mapbox.mapboxsdk.geometry.LatLng;

public interface MapClickListener {
    boolean onMapClick(LatLng latLng);
}
