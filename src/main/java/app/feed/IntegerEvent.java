/*
 * SimpleNamedObject subclass wrapping a boxed Integer, which may be null.
 */
package app.feed;

public final class IntegerEvent extends SimpleNamedObject {
    public final Integer value;
    public IntegerEvent(final Integer value) {
        this.value = value;
    }
}
