/*
 * Click handler for a directions button. It reads a label for the current map feature, preferring
 * its "place_name" property and falling back to "title". It then launches a place intent at the
 * feature's point with that label. feature must be non-null, with Point geometry, when clicked;
 * DrawerDragCallback nulls it and hides the button together.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.resources.ui.FbButton;
import com.google.gson.JsonElement;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

public final class PlaceNavigationClickListener implements View.OnClickListener {
    public Feature feature;
    public FbButton directionsButton;
    public final Context context;

    @Override
    public final void onClick(View view) {
        String string;
        JsonElement property = feature.getProperty("place_name");
        // A missing property, a JSON null and an empty string all count as no label, so "title" is
        // tried next.
        if (property == null || (property instanceof JsonNullElement)) {
            string = null;
        } else {
            string = property.getAsString();
            if (string.isEmpty()) {
                string = null;
            }
        }
        if (string == null) {
            JsonElement titleProperty = feature.getProperty("title");
            if (titleProperty != null && !(titleProperty instanceof JsonNullElement)) {
                string = titleProperty.getAsString();
                if (string.isEmpty()) {
                    string = null;
                }
            } else {
                // When neither property is usable, the intent is built with a null label.
                string = null;
            }
        }
        // Throws ClassCastException if the geometry is not a Point.
        Point point = (Point) feature.geometry;
        IntentLauncher.launch(PlaceIntentFactory.create(point.latitude(), point.longitude(), string), context);
    }

    public PlaceNavigationClickListener(InjectorContext injectorContext) {
        this.context = ContextProvider2.getContext(injectorContext);
    }
}
