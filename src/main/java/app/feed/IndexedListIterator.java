/*
 * Walks an IndexedList by position, starting before the first element, and can remove the element
 * that was last returned.
 */
package app.feed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator implements Iterator {
    public boolean removable;
    public final IndexedList owner;
    public int index;

    public IndexedListIterator(final IndexedList owner) {
        this.owner = owner;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < owner.size();
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // next clears the flag and remove sets it, so calling remove twice without a next in
        // between throws.
        this.removable = false;
        ++this.index;
        final int index = this.index;
        return this.owner.get(index);
    }

    @Override
    public final void remove() {
        if (this.removable) {
            throw new IllegalStateException();
        }
        this.owner.items.removeAt(this.index);
        this.removable = true;
        // Stepping back keeps the cursor aligned after the shift. For [a,b,c] with b just returned
        // at index 1, removing b sets index to 0, and the next call returns c, now at index 1.
        --this.index;
    }
}
