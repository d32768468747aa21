package app.feed;

/**
 * Header of a list written to a protocol: the element type code and the element count.
 */
public final class ListMetadata {
    public final byte elemType;
    public final int size;

    public ListMetadata(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
