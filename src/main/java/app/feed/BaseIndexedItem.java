/*
 * Abstract base that gives each subclass a public, mutable int mIndex.
 */
package app.feed;

public abstract class BaseIndexedItem {
    public int mIndex;
}
