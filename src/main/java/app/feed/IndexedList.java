package app.feed;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/** A small set whose members are also reached by index, in an array (ArraySet) order. */
public class IndexedList extends AbstractSet<Object> {
    public final ArraySet<Object> items = new ArraySet<>();

    public Object get(int index) {
        return items.valueAt(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean add(Object item) {
        return items.add(item);
    }

    @Override
    public boolean contains(Object item) {
        return items.contains(item);
    }

    @Override
    public Iterator<Object> iterator() {
        return new IndexedListIterator(this);
    }
}
