/*
 * Sets up marker rendering when a style loads: a GeoJSON source, two icon symbol layers and a text
 * layer. All of these are stored in the shared MapState and are built only on the first call,
 * while source is still null. Every call then creates fresh listeners for the three layers, adds
 * the source and layers to the map, and registers a listener for each tappable symbol layer named
 * by LayerManager. MarkerGeoJsonTask later fills the source, and MarkerTapListener queries the
 * listeners.
 */
package app.feed;

import com.facebook.maps.pins.LayerManager;
import com.google.common.base.Strings;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

public final class MapStyleInitializer implements MapStyleListener {
    public final MapState mapState;

    public MapStyleInitializer(MapState mapState) {
        this.mapState = mapState;
    }

    @Override
    public final void onStyleLoaded(MapTracker map) {
        // Later calls reuse the existing source and layers; they only re-create the listeners and
        // add everything to the map again.
        if (this.mapState.source == null) {
            this.mapState.source = new GeoJsonSource("fb-source");
            // Both icon layers take the image from each feature's icon property and the offset
            // from its offset property, and they allow overlap, so colliding icons are not hidden.
            SymbolLayer unselectedLayer = new SymbolLayer("fb-unselected-icon-layer", "fb-source");
            unselectedLayer.setProperties(new Property[]{new StyleValue("icon-image", "{icon}"), new StyleValue("icon-allow-overlap", Boolean.valueOf(true)), new StyleValue("icon-offset", StyleExpression.get("offset"))});
            this.mapState.unselectedLayer = unselectedLayer;
            SymbolLayer selectedLayer = new SymbolLayer("fb-selected-icon-layer", "fb-source");
            selectedLayer.setProperties(new Property[]{new StyleValue("icon-image", "{icon}"), new StyleValue("icon-allow-overlap", Boolean.valueOf(true)), new StyleValue("icon-offset", StyleExpression.get("offset"))});
            this.mapState.selectedLayer = selectedLayer;
            SymbolLayer textLayer = new SymbolLayer("fb-text-layer", "fb-source");
            // Label text comes from each feature's name property: size 13, line height 1.35,
            // wrapped at width 11, anchored at its top, shifted by text_offset, drawn at 0.74
            // opacity with a white halo of width 2.
            textLayer.setProperties(new Property[]{new StyleValue("text-line-height", Float.valueOf(1.35f)), new StyleValue("text-size", Float.valueOf(13.0f)), new StyleValue("text-font", new String[]{"Open Sans Semibold", "Arial Unicode MS Regular"}), new StyleValue("text-justify", "center"), new StyleValue("text-offset", StyleExpression.get("text_offset")), new StyleValue("text-anchor", "top"), new StyleValue("text-field", "{name}"), new StyleValue("text-max-width", Float.valueOf(11.0f)), new PaintStyleValue("text-halo-width", Float.valueOf(2.0f)), new PaintStyleValue("text-halo-color", "hsl(0, 0%, 100%)"), new PaintStyleValue("text-opacity", Float.valueOf(0.74f))});
            this.mapState.textLayer = textLayer;
        }
        // One LayerCallback is shared by the selected and unselected listeners; the text layer
        // gets a LabelListener, which MarkerTapListener queries through rendered features.
        LayerCallback layerCallback = new LayerCallback(this);
        this.mapState.unselectedListener = new LayerListener(this.mapState.context, this.mapState.scheduler, this.mapState.unselectedLayer.getId(), layerCallback);
        this.mapState.selectedListener = new LayerListener(this.mapState.context, this.mapState.scheduler, this.mapState.selectedLayer.getId(), layerCallback);
        this.mapState.textListener = new LabelListener(this.mapState.context, this.mapState.scheduler, this.mapState.textLayer);
        // The layers refer to this source by the id fb-source.
        map.addSource(this.mapState.source);
        ConnectionClass policy = this.mapState.connectionInfo.getPolicy();
        MapTracker.checkCall(map, "getUrl");
        if (!Strings.isNullOrEmpty(map.mapboxMap.getStyleUri())) {
            MapTracker.checkCall(map, "getUrl");
            if (map.mapboxMap.getStyleUri().contains("mapbox://") && !policy.equals(ConnectionClass.DEGRADED) && !policy.equals(ConnectionClass.UNKNOWN)) {
                map.addLayer(this.mapState.textLayer);
            }
        }
        // Icon layers are added on every call, whatever the style URI or connection class.
        map.addLayer(this.mapState.unselectedLayer);
        map.addLayer(this.mapState.selectedLayer);
        // Appends one listener per tappable layer name on each call; each listener uses a
        // FeatureIconSizer over this initializer.
        for (String layer : LayerManager.TAPPABLE_MIDGARD_SYMBOL_LAYERS) {
            this.mapState.tappableListeners.add(new LayerListener(this.mapState.context, this.mapState.scheduler, layer, new FeatureIconSizer(this)));
        }
    }
}
