/*
 * Immutable pair holding a location source and a map load tracker, both set once by the
 * constructor.
 */
package app.feed;

public final class RenderDataHolder {
    public final LocationSource locationSource;
    public final MapLoadTracker renderHelper;

    public RenderDataHolder(LocationSource locationSource, MapLoadTracker mapLoadTracker) {
        this.locationSource = locationSource;
        this.renderHelper = mapLoadTracker;
    }
}
