package app.feed;

/** The layout alignments under their other name. */
public final class LayoutAlign {
    public static final Alignment2 CENTER = Alignment2.CENTER, STRETCH = Alignment2.STRETCH, FLEX_START = Alignment2.FLEX_START;

    private LayoutAlign() {
    }
}
