/*
 * An immutable wrapper around one object reference, which may be null.
 */
package app.feed;

public final class ValueBox {
    public final Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }
}
