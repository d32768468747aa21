package app.feed;

/** Where an entity sits in its text, in chars. */
public final class EntityIcon {
    public final int offset;
    public final int length;

    public EntityIcon(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public int end() {
        return offset + length;
    }
}
