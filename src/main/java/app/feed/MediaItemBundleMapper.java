package app.feed;

import com.google.common.base.Supplier;

/**
 * Whether a short-form video's upload waits behind the others (binding 25282): read live from the
 * gatekeeper store under the binding's own key, as FeatureGate reads its gates.
 */
public final class MediaItemBundleMapper {
    public final Supplier<Boolean> enabledSupplier;

    public MediaItemBundleMapper(InjectorContext injector) {
        FeatureGate gate = new FeatureGate(injector, 25282L);
        this.enabledSupplier = gate::isEnabled;
    }
}
