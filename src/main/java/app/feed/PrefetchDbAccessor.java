/*
 * Holds the scoped provider from which PrefetchDbService fetches the database supplier, and
 * COLUMNS, the table's four column names in enum order.
 */
package app.feed;

/** Reads the prefetch database through its supplier. */
public final class PrefetchDbAccessor {
    public static final String[] COLUMNS = {
        PrefetchDbColumns.KEY.name, PrefetchDbColumns.URL.name, PrefetchDbColumns.HEADERS.name, PrefetchDbColumns.PRIORITY.name
    };
    public final ScopedProvider2 injector;

    public PrefetchDbAccessor(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }
}
