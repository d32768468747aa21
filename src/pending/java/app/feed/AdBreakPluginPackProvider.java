/*
 * Supplies a plugin pack named AdBreakPluginPack whose two components and enabled flag all come
 * from the service locator through one scoped injection context. getInstance keeps one provider in
 * a class-level SingletonHolder under the class lock, building it only when the holder's needsInit
 * reports so.
 */
package app.feed;

import java.util.Arrays;
import java.util.List;

public final class AdBreakPluginPackProvider implements PluginPack {
    public static SingletonHolder instancePool;
    public ScopedProvider2 mInjectionContext;

    public AdBreakPluginPackProvider(InjectorContext injectorLike) {
        this.mInjectionContext = new ScopedProvider2(3, injectorLike);
    }

    /**
     * Returns the pooled provider, creating it on first use with the pool's injector. The pool is
     * released on both the success and the throwing path, so a failed construction leaves no hold.
     */
    public static final AdBreakPluginPackProvider getInstance(InjectorContext injectorLike) {
        synchronized (AdBreakPluginPackProvider.class) {
            // Reassigns the static field to the holder returned for the current one, so holder and
            // instancePool name the same object below.
            SingletonHolder holder = instancePool = SingletonHolder.instancePool(instancePool);
            SingletonHolder current;
            AdBreakPluginPackProvider provider;
            try {
                if (holder.needsInit(injectorLike)) {
                    // The provider is built with the holder's own injector, not the caller's
                    // injectorLike.
                    InjectorContext scopedInjector = (InjectorContext) instancePool.get();
                    instancePool.A00 = new AdBreakPluginPackProvider(scopedInjector);
                }
                current = instancePool;
                provider = (AdBreakPluginPackProvider) current.A00;
            } catch (Throwable th) {
                instancePool.release();
                throw th;
            }
            current.release();
            return provider;
        }
    }

    @Override
    public final List getComponents() {
        PluginDescriptor[] descriptors = new PluginDescriptor[2];
        ScopedProvider2 injectorThreadStack = this.mInjectionContext;
        // The order is fixed: the controls descriptor first, then the status descriptor, both
        // looked up in the same context.
        descriptors[0] = (AdBreakControlsDescriptor) ServiceLocator2.getService(2, 34564, injectorThreadStack);
        descriptors[1] = (AdBreakStatusDescriptor) ServiceLocator2.getService(1, 34561, injectorThreadStack);
        return Arrays.asList(descriptors);
    }

    @Override
    public final boolean isEnabled() {
        // The config service is looked up again on every call, so the result is not cached here.
        return ((AdBreakCountdownConfig) ServiceLocator2.getService(0, 16849, this.mInjectionContext)).isEnabled();
    }

    @Override
    public final String getName() {
        return "AdBreakPluginPack";
    }
}
