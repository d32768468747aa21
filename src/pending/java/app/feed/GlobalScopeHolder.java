/*
 * Context key base built with a null argument; it exposes one shared EmptyContextKey as DEFAULT.
 */
package app.feed;

public final class GlobalScopeHolder extends ContextKeyBase {
    public static final EmptyContextKey DEFAULT = new EmptyContextKey();

    protected GlobalScopeHolder() {
        super(null);
    }
}
