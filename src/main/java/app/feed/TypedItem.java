/*
 * Base class whose int view type is fixed at construction and cannot change afterwards.
 */
package app.feed;

public abstract class TypedItem {
    public final int viewType;

    public TypedItem(int i) {
        viewType = i;
    }
}
