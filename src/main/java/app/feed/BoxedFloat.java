/*
 * Holds a single float, boxed into a Float once at construction.
 */
package app.feed;

public final class BoxedFloat {
    public final Float value;

    public BoxedFloat(float value) {
        this.value = value;
    }
}
