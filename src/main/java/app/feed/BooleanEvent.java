/*
 * SimpleNamedObject subclass wrapping one immutable boolean value set at construction.
 */
package app.feed;

public final class BooleanEvent extends SimpleNamedObject {
    public final boolean value;
    public BooleanEvent(final boolean value) {
        this.value = value;
    }
}
