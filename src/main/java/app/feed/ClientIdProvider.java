package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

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

    /** The native-templates context input (nt_context) of a query: the client it runs in. */
    public GQLCallInputCInputShape1S0000000 getSessionId() {
        GQLCallInputCInputShape1S0000000 context = new GQLCallInputCInputShape1S0000000(23);
        context.A0A("client_id", clientId);
        return context;
    }

    /** The nt_context variable of a query: the native-templates context it is asked from. */
    public GQLCallInputCInputShape1S0000000 getNtContext() {
        return getSessionId();
    }

    public String get() {
        return getClientId();
    }
}
