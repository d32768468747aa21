/*
 * Named palette roles, each holding a light and a dark colour int that the ColorSpec getters
 * return unchanged.
 */
package app.feed;

public enum PaletteColor implements ColorSpec {
    PRIMARY(-16777216, -1),
    SECONDARY(1459617792, 1258291199),
    TERTIARY(855638016, 822083583),
    ACCENT(-16737793, -15096833),
    /**
     * SELECTED carries the same pair as PRIMARY. They are separate constants, so editing one
     * leaves the other as it is.
     */
    SELECTED(-16777216, -1),
    INACTIVE(-1064923495, -1063542616),
    ALWAYS_WHITE(-1, -1);
    
    public final int darkColorInt;
    public final int lightColorInt;

    private PaletteColor(int lightColorInt, int darkColorInt) {
        this.lightColorInt = lightColorInt;
        this.darkColorInt = darkColorInt;
    }

    @Override
    public int getLightColorInt() {
        return this.lightColorInt;
    }

    @Override
    public int getDarkColorInt() {
        return this.darkColorInt;
    }
}
