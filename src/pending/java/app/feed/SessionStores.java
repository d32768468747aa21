/*
 * Builds a new SessionStore and a new TokenStore from the same injector at construction.
 */
package app.feed;

public final class SessionStores implements SessionStoreProvider {
    public final SessionStore sessionStore;
    public final TokenStore tokenStore;

    public SessionStores(InjectorContext injector) {
        this.sessionStore = new SessionStore(injector);
        this.tokenStore = new TokenStore(injector);
    }
}
