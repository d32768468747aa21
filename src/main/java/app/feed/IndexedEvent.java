/*
 * Named event object that carries one mutable integer index for its receivers.
 */
package app.feed;

public final class IndexedEvent extends SimpleNamedObject {
    public int index;

    public IndexedEvent(int index) {
        this.index = index;
    }
}
