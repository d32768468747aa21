/*
 * Holds a ScopedProvider2 created with 3 over the given injector context.
 */
package app.feed;

public final class ReactorsListHolder {

    public ScopedProvider2 scope;

    public ReactorsListHolder(InjectorContext context) {
        ScopedProvider2 provider = new ScopedProvider2(3, context);
        this.scope = provider;
    }
}
