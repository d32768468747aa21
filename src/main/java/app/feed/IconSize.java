package app.feed;

/** Icon sizes of the icon set, in dips. */
public enum IconSize {
    SIZE_12(12), SIZE_16(16), SIZE_20(20), SIZE_24(24), SIZE_32(32);

    public final int dips;

    IconSize(int dips) {
        this.dips = dips;
    }
}
