/*
 * Callback for a long press on a Mapbox map; it receives the pressed coordinate as a Mapbox
 * LatLng.
 */
package app.feed;

import com.mapbox.mapboxsdk.geometry.LatLng;

public interface MapLongClickListener {
    boolean onMapLongClick(LatLng latLng);
}
