/*
 * Named button states, each holding a light and a dark colour int that the ColorSpec getters
 * return unchanged.
 */
package app.feed;

public enum ButtonColor implements ColorSpec {
    PRIMARY_BUTTON_ENABLED(-16737793, -15096833),
    PRIMARY_BUTTON_PRESSED(822083583, 822083583),
    SECONDARY_BUTTON_ENABLED(167772160, 822083583),
    SECONDARY_BUTTON_PRESSED(520093696, 620756991),
    SECONDARY_BUTTON_SELECTED(-1064923495, -1063542616),
    DESTRUCTIVE_BUTTON_ENABLED(-54999, -1362892),
    /**
     * DISABLED_BUTTON carries the same pair as SECONDARY_BUTTON_ENABLED. They are separate
     * constants, so editing one leaves the other as it is.
     */
    DISABLED_BUTTON(167772160, 822083583),
    XMA_BUTTON_ENABLED(-1275068417, 822083583),
    XMA_BUTTON_PRESSED(520093696, 1258291199),
    MEDIA_BUTTON(-1275068417, -1275068417),
    CAMERA_BUTTON(0, 0),
    MEDIA_BUTTON_TOGGLED(-1, -1);
    
    public final int darkColorInt;
    public final int lightColorInt;

    /**
     * The light value comes first in each constant, matching this parameter order.
     */
    private ButtonColor(int lightColorInt, int darkColorInt) {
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
