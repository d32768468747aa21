/*
 * Immutable holder of an integer code and an optional value; the one-argument constructor leaves
 * the value null.
 */
package app.feed;

public final class OptionalValue {
    public final Integer code;
    public final Object value;

    public OptionalValue(Integer num) {
        this.code = num;
        this.value = null;
    }

    public OptionalValue(Integer num, Object obj) {
        this.code = num;
        this.value = obj;
    }
}
