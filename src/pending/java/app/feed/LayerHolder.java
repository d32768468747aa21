/*
 * Immutable pair holding a location source and a display model, both set once by the constructor.
 */
package app.feed;

public final class LayerHolder {
    public final LocationSource locationSource;
    public final DisplayModel displayModel;

    public LayerHolder(LocationSource locationSource, DisplayModel displayModel) {
        this.locationSource = locationSource;
        this.displayModel = displayModel;
    }
}
