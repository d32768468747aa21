/*
 * Feed event carrying one int index, fixed at construction.
 */
package app.feed;

public final class IndexedComponent extends FeedEvent {

    public final int index;

    public IndexedComponent(final int indexParam) {
        this.index = indexParam;
    }
}
