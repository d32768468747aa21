package app.feed;

/**
 * The app's client id, sent with each GraphQL query (binding 16797): the app's package name.
 */
public final class ClientIdProvider {
    public final String clientId;

    public ClientIdProvider(String clientId) {
        this.clientId = clientId;
    }

    public static ClientIdProvider getInstance(InjectorContext injector) {
        return new ClientIdProvider(injector.getContext().getPackageName());
    }

    public String getClientId() {
        return clientId;
    }

    public String get() {
        return getClientId();
    }
}
