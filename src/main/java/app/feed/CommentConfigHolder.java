/*
 * Holds a ScopedProvider2 built with 1 and the MutationHelper instance taken from the injector
 * context at construction.
 */
package app.feed;

public final class CommentConfigHolder {
    public ScopedProvider2 queryFactory;
    public final MutationHelper commentConfig;

    public CommentConfigHolder(InjectorContext injectorContext) {
        this.queryFactory = new ScopedProvider2(1, injectorContext);
        this.commentConfig = MutationHelper.getInstance(injectorContext);
    }
}
