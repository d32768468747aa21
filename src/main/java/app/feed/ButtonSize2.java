package app.feed;

/** Avatar sizes, in dips. */
public enum ButtonSize2 {
    SIZE_40(40),
    SIZE_60(60);

    public final int dips;

    ButtonSize2(int dips) {
        this.dips = dips;
    }
}
