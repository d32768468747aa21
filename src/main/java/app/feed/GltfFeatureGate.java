/*
 * Application-scoped wrapper whose isEnabled asks the gatekeeper store about one fixed gate on
 * every call, without caching the answer here.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class GltfFeatureGate {
    public static volatile GltfFeatureGate instance;
    public ScopedProvider2 lazyDeps;
    public final GatekeeperStore gatekeeper;

    public GltfFeatureGate(InjectorContext injectorContext) {
        this.lazyDeps = new ScopedProvider2(1, injectorContext);
        this.gatekeeper = GatekeeperProvider.get(injectorContext);
    }

    public final boolean isEnabled() {
        return this.gatekeeper.isEnabled(283270273042574L);
    }
}
