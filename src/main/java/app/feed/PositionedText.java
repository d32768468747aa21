package app.feed;

/** A text (an ad id) kept at an index of a surface's feed. */
public final class PositionedText {
    public final long index;
    public final String text;

    public PositionedText(long index, String text) {
        this.index = index;
        this.text = text;
    }
}
