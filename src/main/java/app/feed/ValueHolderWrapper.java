/*
 * Immutable wrapper around a single ValueHolder reference, the type taken by feature hooks' bind.
 */
package app.feed;

public final class ValueHolderWrapper {
    public final ValueHolder valueHolder;

    public ValueHolderWrapper(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
    }
}
