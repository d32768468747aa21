/*
 * Contract for objects that expose a current value as an untyped Object.
 */
package app.feed;

public interface ValueSupplier {
    Object getValue();
}
