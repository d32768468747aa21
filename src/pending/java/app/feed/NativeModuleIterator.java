/*
 * Forward-only iterator over the iterable's moduleSpecs list that rejects removal and tracks its
 * place with an index.
 */
package app.feed;

import java.util.Iterator;

public final class NativeModuleIterator implements Iterator {
    public final NativeModuleIterable iterable;
    /**
     * Index of the next entry to return; it equals moduleSpecs.size() when iteration is done.
     */
    public int position;

    public NativeModuleIterator(NativeModuleIterable nativeModuleIterable) {
        this.iterable = nativeModuleIterable;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        // The list size is read on every call, so entries appended during iteration are still
        // visited.
        if (this.position < this.iterable.moduleSpecs.size()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        // Advances past the entry and returns it.
        return this.iterable.moduleSpecs.get(this.position++);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove native modules from the list");
    }
}
