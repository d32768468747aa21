/*
 * Resolves a map tap to a feature by querying in priority order: the selected icon layer, the
 * unselected icon layer, rendered text-layer features in a square around the tap, and then each
 * tappable layer listener. A hit from the first three logs marker_click and reports the tag stored
 * in the feature map under the feature's id. A hit from a tappable layer is cached by id and
 * passed to the selector instead.
 */
package app.feed;

import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.android.maps.model.LatLng;
import com.facebook.lasso.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;

import java.util.List;

public final class MarkerTapListener implements MapClickListener {
    public final MapSetupCallback owner;

    public MarkerTapListener(MapSetupCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        Feature queryFeature;
        // Converts the tap to Mapbox coordinates once, for all the layer queries.
        com.mapbox.mapboxsdk.geometry.LatLng mapboxLatLng = MapCoordinateConverter.toMapboxLatLng(latLng);
        Feature queryFeature2 = this.owner.mapState.selectedListener.queryFeature(mapboxLatLng);
        if (queryFeature2 == null) {
            queryFeature2 = this.owner.mapState.unselectedListener.queryFeature(mapboxLatLng);
        }
        if (queryFeature2 == null) {
            LabelListener labelListener = this.owner.mapState.textListener;
            PointF screenPoint = labelListener.state.projection.toScreenPoint(mapboxLatLng);
            // halfSize is a padding dimension in pixels, so with halfSize 12 and a tap at screen
            // point (100, 200) the area spans (88, 188) to (112, 212).
            float halfSize = (float) labelListener.context.getResources().getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
            // Square touch area around the tapped point
            RectF touchArea = new RectF(-halfSize, -halfSize, halfSize, halfSize);
            touchArea.offset(screenPoint.x, screenPoint.y);
            // Only the text layer's id is queried, and the first rendered feature is taken; an
            // empty result means no text hit.
            List rendered = labelListener.state.nativeMap.queryRenderedFeatures(touchArea, new String[]{labelListener.layer.getId()}, null);
            if (rendered.isEmpty()) {
                queryFeature = null;
            } else {
                queryFeature = (Feature) rendered.get(0);
            }
        } else {
            queryFeature = queryFeature2;
        }
        if (queryFeature == null) {
            List<LayerListener> list = this.owner.mapState.tappableListeners;
            // Stops at the first tappable listener, in list order, that returns a feature.
            for (LayerListener layerListener : list) {
                queryFeature = layerListener.queryFeature(mapboxLatLng);
                if (queryFeature != null) {
                    break;
                }
            }
            if (queryFeature != null) {
                JsonElement memberVal = queryFeature.getProperty("id");
                if (memberVal != null && (memberVal instanceof JsonPrimitive) && memberVal.getAsJsonPrimitive().isString()) {
                    memberVal.getAsString();
                }
                // A tappable hit is stored under its id string and selected, and the method then
                // returns without the marker_click log or onFeatureTapped.
                this.owner.mapState.features.put(queryFeature.getStringProperty("id"), queryFeature);
                this.owner.mapState.selector.selectFeature(queryFeature);
                return;
            }
        }
        if (queryFeature != null) {
            this.owner.mapState.loadTracker.logMarkerEvent("marker_click");
            // Reports the tag that MarkerGeoJsonTask registered for the tapped feature's id.
            this.owner.mapState.onFeatureTapped(this.owner.mapState.featureMap.get(queryFeature.getStringProperty("id")));
        }
    }
}
