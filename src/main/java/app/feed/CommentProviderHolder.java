/*
 * Holds a scoped provider that CommentsFetchCallback uses to look up its failure dispatcher.
 */
package app.feed;

public final class CommentProviderHolder {
    public ScopedProvider2 mProvider;

    public CommentProviderHolder(InjectorContext context) {
        mProvider = new ScopedProvider2(4, context);
    }
}
