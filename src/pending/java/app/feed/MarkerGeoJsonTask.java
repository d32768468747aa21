/*
 * Turns an array of MarkerItem into a GeoJSON FeatureCollection string off the main thread and
 * pairs it with a HashBiMap from marker id to tag. doInBackground brackets the work with
 * load-tracker marker start and end calls. onPostExecute posts a MarkerSourceUpdater carrying the
 * pair to the map scheduler, which writes the JSON into the shared source.
 */
package app.feed;

import android.util.Pair;

import com.google.common.collect.HashBiMap;

import java.util.AbstractMap;

public final class MarkerGeoJsonTask extends AsyncTaskBase {
    public final MapState mapState;

    public MarkerGeoJsonTask(MapState mapState) {
        super();
        this.mapState = mapState;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        MarkerItem[] markerItemArr = (MarkerItem[]) objArr;
        this.mapState.loadTracker.markerStart(19136518);
        try {
            int length = markerItemArr.length;
            AbstractMap markerMap = HashBiMap.create(length);
            // Initial capacity grows linearly with the marker count, so 10 markers give 5843
            // characters; StringBuilder grows past that if needed.
            StringBuilder sb = new StringBuilder((length * 580) + 43);
            sb.append("{\"type\": \"FeatureCollection\",\"features\":[");
            for (int i = 0; i < length; i++) {
                MarkerItem markerItem = markerItemArr[i];
                // A repeated id is skipped, so the first marker with that id wins. HashBiMap also
                // needs unique values, so two ids that share one tag make put throw
                // IllegalArgumentException.
                if (!markerMap.containsKey(markerItem.id)) {
                    float density = this.mapState.context.getResources().getDisplayMetrics().density;
                    float f = 0.59f;
                    // Density 1.5 uses base 1.12 and every other density uses 0.59. The height
                    // adds the icon's pixel height divided by density, times 0.041, so a 100-pixel
                    // icon at density 2.0 gives 0.59 + 50 * 0.041 = 2.64.
                    if (density == 1.5f) {
                        f = 1.12f;
                    }
                    float height = f + ((((float) markerItem.label.icon.image.getHeight()) / density) * 0.041f);
                    // Each marker adds two features. The first takes the label id, false, the
                    // unselected icon, 0 and the computed height, and its last argument is true
                    // only at array index 0. The second takes the label name, true, the selected
                    // icon, minus half the selected icon's height converted by DimensionUtil, and
                    // the base value f.
                    MapState.appendFeature(sb, markerItem, markerItem.label.id, false, markerItem.label.icon, 0.0f, height, i == 0);
                    MapState.appendFeature(sb, markerItem, markerItem.label.name, true, markerItem.label.selectedIcon, DimensionUtil.convert(this.mapState.context, ((float) markerItem.label.selectedIcon.image.getHeight()) / -2.0f), f, false);
                    markerMap.put(markerItem.id, markerItem.tag);
                }
            }
            sb.append("]}");
            return new Pair(markerMap, sb.toString());
        } finally {
            this.mapState.loadTracker.markerEnd(19136518);
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        this.mapState.scheduler.post(new MarkerSourceUpdater(this, (Pair) obj));
    }
}
