package app.feed;

/** Where a year starts in the camera roll: the year and the index of its first item. */
public final class YearMarker {
    public final int year;
    public final int position;

    public YearMarker(int year, int position) {
        this.year = year;
        this.position = position;
    }
}
