package app.feed;

/** Corner radii of a picture, in dips; create() gives a round picture. */
public final class CornerRadii {
    public boolean circular;
    public float radiusDip;
    /** Per-corner radii in pixels, as a rounded-rect path takes them (8 values); null when unset. */
    public float[] values;

    public static CornerRadii create() {
        CornerRadii radii = new CornerRadii();
        radii.circular = true;
        return radii;
    }
}
