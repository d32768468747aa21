package app.feed;

/** Makes the comment data source of a scope. */
public final class DataSourceFactory {
    private DataSourceFactory() {
    }

    public static DataSource create(InjectorContext injector) {
        return new DataSource("comments");
    }
}
