/*
 * Surface colour roles, each holding a light and a dark colour int that ColorSpec hands back
 * unchanged.
 */
package app.feed;

public enum SurfaceColor implements ColorSpec {
    SURFACE(-1, -16777216),
    ELEVATION(-1, -14540254),
    CARD(-1, -13619152),
    LINE(520093696, 822083583),
    MESSAGE_BUBBLE(-921103, -13619152),
    SELECTED(251658240, 620756991),
    FILL(167772160, 822083583),
    DISABLED(-2138665319, -2137284440);
    
    public final int darkColorInt;
    public final int lightColorInt;

    /**
     * The light value comes first in the constructor. For example, SURFACE's light value is -1 and
     * its dark value is -16777216.
     */
    private SurfaceColor(int lightColorInt, int darkColorInt) {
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
