/*
 * Compass click handler that animates the map bearing back to 0 over 150 ms. It pivots on the
 * stored touch point if there is one, otherwise on the map view's center, then reports mode 3 and
 * schedules the compass view to run.
 */
package app.feed;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.maps.widgets.CompassView;

public final class CompassResetClickListener implements View.OnClickListener {
    public final CompassListener compassListener;
    public final MapViewHolder mapView;

    public CompassResetClickListener(MapViewHolder mapViewHolder, CompassListener compassListener) {
        this.mapView = mapViewHolder;
        this.compassListener = compassListener;
    }

    @Override
    public final void onClick(View view) {
        MapControllerState mapControllerState = this.mapView.controllerState;
        // Without a controller state or a compass view, the click does nothing.
        if (mapControllerState != null && this.mapView.compassView != null) {
            if (this.mapView.touchPoint != null) {
                PointF pointF = this.mapView.touchPoint;
                float x = pointF.x;
                float y = pointF.y;
                MapControllerState.prepare(mapControllerState);
                mapControllerState.nativeMapHolder.nativeMapView.setBearing(0.0d, x, y, 150L);
                this.compassListener.onModeChanged(3);
                CompassView compassView = this.mapView.compassView;
                compassView.A04 = true;
                // compassView is passed as the Runnable, so its run() fires 650 ms later, after
                // the 150 ms bearing animation.
                compassView.postDelayed(compassView, 650L);
                return;
            }
            // Center pivot: a 1080 x 1920 view pivots at (540, 960).
            float width = mapControllerState.viewHolder.view.getWidth() / 2.0f;
            MapControllerState mapControllerState2 = this.mapView.controllerState;
            float height = mapControllerState2.viewHolder.view.getHeight() / 2.0f;
            MapControllerState.prepare(mapControllerState);
            mapControllerState.nativeMapHolder.nativeMapView.setBearing(0.0d, width, height, 150L);
            this.compassListener.onModeChanged(3);
            CompassView compassView2 = this.mapView.compassView;
            compassView2.A04 = true;
            compassView2.postDelayed(compassView2, 650L);
        }
    }
}
