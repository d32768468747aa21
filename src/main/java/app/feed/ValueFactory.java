/*
 * Builds a value from a key object; WeakInternCache calls it whenever a lookup misses.
 */
package app.feed;

public interface ValueFactory {
    Object create(final Object x);
}
