/*
 * ListItemKey type that ProxyComponentFactory names as its key class; it declares no fields of its
 * own.
 */
package app.feed;

public final class StubItem implements ListItemKey {
    @Override
    public final boolean matchesKey(ListItemKey listItemKey) {
        throw null;
    }

    @Override
    public final long getId() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
