package app.feed;

/** A range of chars: its start and length. */
public final class CharRange {
    public final int start;
    public final int length;

    public CharRange(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return start + length;
    }
}
