/*
 * Routes every renderable model request to one of two providers. The choice comes from a
 * gatekeeper flag that is cached in an atomic reference on the first getProvider call.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingRenderableModelProvider implements RenderableModelProvider {
    public ScopedProvider2 $ul_mInjectorContext;
    /**
     * Stays null until the first getProvider call and then keeps that first result; this class
     * never resets it.
     */
    public final AtomicReference useBackedProvider = new AtomicReference<>(null);
    public static SingletonHolder $ul_mInjectionContext;

    public SwitchingRenderableModelProvider(InjectorContext injectorLike) {
        this.$ul_mInjectorContext = new ScopedProvider2(3, injectorLike);
    }

    // The gatekeeper value is read once and reused for every later call.
    private RenderableModelProvider getProvider() {
        // compareAndSet stores the flag only while the reference is null, so concurrent first
        // calls settle on a single value. The gatekeeper store is still queried on every call.
        this.useBackedProvider.compareAndSet(null, ((GatekeeperStore) ServiceLocator2.getInstance(0, 8227, this.$ul_mInjectorContext)).get(303, false));
        // A value of true selects ShowreelNativeBackedProvider; false or null selects
        // ShowreelNativeRenderableModelProviderImpl.
        return (this.useBackedProvider.get() == null || !((Boolean) this.useBackedProvider.get()).booleanValue()) ? (ShowreelNativeRenderableModelProviderImpl) ServiceLocator2.getInstance(1, 34222, this.$ul_mInjectorContext) : (ShowreelNativeBackedProvider) ServiceLocator2.getInstance(2, 34194, this.$ul_mInjectorContext);
    }

    @Override
    public final RenderableModel getCachedRenderableModel(String requestId, String showreelId, RenderableModelRequest request, String surface) {
        return getProvider().getCachedRenderableModel(requestId, showreelId, request, surface);
    }

    @Override
    public final ListenableFuture requestRenderableModel(String requestId, String showreelId, RenderableModelRequest request, String surface, RenderableModelCallback callback) {
        return getProvider().requestRenderableModel(requestId, showreelId, request, surface, callback);
    }
}
