/*
 * Keeps one object reference in a final field set at construction.
 */
package app.feed;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object obj) {
        this.value = obj;
    }
}
