package app.feed;

import com.google.common.collect.ImmutableSet;

/** Collects items into an immutable set that keeps the order they were first added in. */
public class ImmutableSetBuilder<E> extends ImmutableSet.Builder<E> {
    public ImmutableSetBuilder() {
        super();
    }
}
