/*
 * Immutable map marker built from an opaque tag, an id, a title, a label and coordinates;
 * MarkerGeoJsonTask skips repeated ids and maps each id to its tag for tap lookups.
 */
package app.feed;

public final class MarkerItem {
    public final String id;
    public final LabelInfo label;
    public final double latitude;
    public final double longitude;
    public final Object tag;
    public final String title;

    public MarkerItem(Object tag2, String id2, String title2, LabelInfo label2, double latitude2, double longitude2) {
        this.tag = tag2;
        this.id = id2;
        this.title = title2;
        this.label = label2;
        this.latitude = latitude2;
        this.longitude = longitude2;
    }
}
