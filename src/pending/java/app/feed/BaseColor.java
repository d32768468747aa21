/*
 * Named base shades, each holding a light and a dark colour int that the ColorSpec getters return
 * unchanged.
 */
package app.feed;

public enum BaseColor implements ColorSpec {
    BASE_80(-16777216, -1),
    BASE_70(Integer.MIN_VALUE, 1862270975),
    BASE_60(1459617792, 1258291199),
    BASE_50(855638016, 822083583),
    BASE_40(520093696, 620756991),
    BASE_30(251658240, 352321535),
    BASE_20(167772160, 268435455),
    BASE_10(-1, -16777216),
    FLAT_BASE_70(-8421505, -9671572),
    FLAT_BASE_60(-5723992, -11908534),
    FLAT_BASE_50(-3355444, -13619152),
    FLAT_BASE_40(-2039584, -14540254),
    FLAT_BASE_30(-921103, -15527149),
    FLAT_BASE_20(-657931, -15856114);
    
    public final int darkColorInt;
    public final int lightColorInt;

    /**
     * The arguments come light first, then dark, the reverse of the field declarations, so the
     * first number in each constant is its light value and the second its dark value.
     */
    private BaseColor(int lightColorInt, int darkColorInt) {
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
