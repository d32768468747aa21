/*
 * Supplies one fixed icon size for every map feature, whatever the feature contains.
 */
package app.feed;

import com.mapbox.geojson.Feature;

public final class FeatureIconSizer implements IconSizeProvider {
    public final MapStyleInitializer owner;

    public FeatureIconSizer(MapStyleInitializer owner) {
        this.owner = owner;
    }

    @Override
    public final IconSize2 getIconSize(Feature feature) {
        // The feature argument is not read, so a null feature gets this same size.
        return new IconSize2(20, 20, 5.0f, 5.0f);
    }
}
