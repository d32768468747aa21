/*
 * Stores a constructor value in a public field, while getValue returns null regardless of it.
 */
package app.feed;

public final class NullValueHolder implements ValueSupplier {
    public Object value;

    public NullValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return null;
    }
}
