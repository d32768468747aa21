/*
 * Value supplier that returns its public field. A later assignment to the field changes what
 * getValue returns.
 */
package app.feed;

public final class ValueHolder4 implements ValueSupplier {
    public Object value;

    public ValueHolder4(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
