/*
 * Holds a ScopedProvider2 built with 4 over the given injector context, plus an assignable
 * GraphQLSubscriptionHandle field.
 */
package app.feed;

public final class NotificationActionHolder {
    public GraphQLSubscriptionHandle mInjector;
    public ScopedProvider2 mScope;

    public NotificationActionHolder(InjectorContext injectorContext) {
        this.mScope = new ScopedProvider2(4, injectorContext);
    }
}
