/*
 * Application-scoped holder with a volatile static instance slot and a ScopedProvider2 built over
 * the injector context. RecommendedGroupsFunction reaches GroupDiscoveryHolder through this
 * provider.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class NullStateSupplierHolder {
    public static volatile NullStateSupplierHolder instance;
    public ScopedProvider2 injector;

    public NullStateSupplierHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }
}
