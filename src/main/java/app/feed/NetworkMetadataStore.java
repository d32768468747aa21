/*
 * Pairs a scoped provider built from the injector with a scope string. STORE is one static
 * preference key that extends the root with the crfNetworkMetadataStore/ prefix.
 */
package app.feed;

public final class NetworkMetadataStore {
    public static final PrefKey2 STORE = (PrefKey2) PrefsHolder.ROOT.extend("crfNetworkMetadataStore/");

    public ScopedProvider2 context;
    public final String scope;

    public NetworkMetadataStore( InjectorContext injector, String s ) {
        context = new ScopedProvider2(2, injector);
        scope = s;
    }
}
