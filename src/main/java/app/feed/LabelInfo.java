/*
 * Immutable label for a map marker; MarkerGeoJsonTask pairs id with icon for the unselected
 * feature and name with selectedIcon for the selected one.
 */
package app.feed;

public final class LabelInfo {
    public final String id;
    public final IconHolder icon;
    public final String name;
    public final IconHolder selectedIcon;

    public LabelInfo(String id2, String name2, IconHolder icon2, IconHolder selectedIcon2) {
        this.id = id2;
        this.name = name2;
        this.icon = icon2;
        this.selectedIcon = selectedIcon2;
    }
}
