package app.feed;

import com.google.common.collect.Iterables;

import java.util.Iterator;

/**
 * One chain of renderers made of several lists, walked in order (the class's own renderers, then
 * the default ones).
 */
public final class HandlerChainIterables implements Iterable {
    private final Iterable[] parts;

    public HandlerChainIterables(Iterable[] parts) {
        this.parts = parts;
    }

    @Override
    public Iterator iterator() {
        return Iterables.concat(parts).iterator();
    }
}
