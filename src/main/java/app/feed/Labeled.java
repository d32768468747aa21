package app.feed;

/**
 * Implementers supply one label. The interface has no other contract.
 */
public interface Labeled {

    /** @return The label describing this item. */
    String label();
}
