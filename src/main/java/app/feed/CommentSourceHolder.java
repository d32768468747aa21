/*
 * Holds one DataSource created by DataSourceFactory from the injector context at construction.
 */
package app.feed;

public final class CommentSourceHolder {

    public final DataSource trackingCodes;

    public CommentSourceHolder(InjectorContext injectorContext) {
        this.trackingCodes = DataSourceFactory.create(injectorContext);
    }
}
