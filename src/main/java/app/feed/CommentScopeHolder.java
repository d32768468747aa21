/*
 * Holds a ScopedProvider2 built from the given injector context with argument 1.
 */
package app.feed;

public final class CommentScopeHolder {
    public ScopedProvider2 scope;

    public CommentScopeHolder(InjectorContext context) {
        scope = new ScopedProvider2(1, context);
    }
}
