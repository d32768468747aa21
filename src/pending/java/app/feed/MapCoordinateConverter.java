/*
 * Converts coordinates and camera positions from the Facebook map model to the Mapbox one, and
 * LatLng the other way too. Every method returns null for null input. MapContainerView uses the
 * camera conversion to set up the Mapbox view.
 */
package app.feed;

import androidx.annotation.Nullable;

import com.facebook.android.maps.model.LatLng;
import com.mapbox.mapboxsdk.camera.CameraPosition;

public final class MapCoordinateConverter {
    @Nullable
    public static LatLng toFacebookLatLng(@Nullable com.mapbox.mapboxsdk.geometry.LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLng(latLng.latitude, latLng.longitude);
    }

    @Nullable
    public static com.mapbox.mapboxsdk.geometry.LatLng toMapboxLatLng(@Nullable LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new com.mapbox.mapboxsdk.geometry.LatLng(latLng.A00, latLng.A01);
    }

    @Nullable
    public static CameraPosition toMapboxCameraPosition(@Nullable com.facebook.android.maps.model.CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return null;
        }
        CameraPositionBuilder cameraPositionBuilder = new CameraPositionBuilder();
        // Normalize the bearing into [0, 360).
        double d = cameraPosition.A00;
        while (d >= 360.0d) {
            d -= 360.0d;
        }
        while (d < 0.0d) {
            d += 360.0d;
        }
        cameraPositionBuilder.bearing = d;
        cameraPositionBuilder.target = toMapboxLatLng(cameraPosition.A03);
        // Tilt is clamped to the range 0 to 60, so 75 becomes 60 and -5 becomes 0. Zoom passes
        // through unchanged.
        cameraPositionBuilder.tilt = Math.max(0.0d, Math.min(60.0d, cameraPosition.A01));
        cameraPositionBuilder.zoom = cameraPosition.A02;
        return cameraPositionBuilder.build();
    }
}
