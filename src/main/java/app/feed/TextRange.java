package app.feed;

/** A range of a text as the server gives it: offset and length in code points. */
public final class TextRange {
    public final int offset;
    public final int length;

    public TextRange(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }
}
