/*
 * Wraps a set fetched lazily from the injector: the first iterator or size call asks the injector
 * for the binding once, and later calls reuse it.
 */
package app.feed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** The set of instances bound under one multibinding id, read from the injector when first used. */
public final class MultiBindingSet<T> extends AbstractSet<T> {
    private final InjectorContext injector;
    private final int bindingId;
    private Set<T> members;

    public MultiBindingSet(InjectorContext injector, int bindingId) {
        this.injector = injector;
        this.bindingId = bindingId;
    }

    @SuppressWarnings("unchecked")
    private Set<T> members() {
        // Cached after the first lookup; AbstractSet builds contains and the other reads on
        // iterator, so they also trigger it.
        if (members == null) {
            members = (Set<T>) injector.getInstance(bindingId);
        }
        return members;
    }

    @Override
    public Iterator<T> iterator() {
        return members().iterator();
    }

    @Override
    public int size() {
        return members().size();
    }
}
