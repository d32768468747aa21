/*
 * Holds a ScopedProvider2 created with 2 from the given injector context.
 */
package app.feed;

public final class CommentServiceHolder {

    public ScopedProvider2 queryFactory;

    public CommentServiceHolder(InjectorContext injectorContext) {
        this.queryFactory = new ScopedProvider2(2, injectorContext);
    }
}
