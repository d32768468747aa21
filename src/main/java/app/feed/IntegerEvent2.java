/*
 * Event carrying one boxed Integer value, which may be null.
 */
package app.feed;

public final class IntegerEvent2 extends BaseEvent {
    public final Integer value;

    public IntegerEvent2(Integer n) {
        this.value = n;
    }
}
