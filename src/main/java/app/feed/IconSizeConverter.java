package app.feed;

/** Turns an icon size into the edge length, in dips, that the icon is drawn at. */
public final class IconSizeConverter {
    public static int toDip(IconSize iconSize) {
        return iconSize.dips;
    }
}
