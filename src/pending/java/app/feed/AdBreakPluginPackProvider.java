package app.feed;

import java.util.Arrays;
import java.util.List;

public final class AdBreakPluginPackProvider implements AdBreakEvent2 {
    public static SingletonHolder3 instancePool;
    public InjectorThreadStack mInjectionContext;

    public AdBreakPluginPackProvider(InjectorLike injectorLike) {
        this.mInjectionContext = new InjectorThreadStack(3, injectorLike);
    }

    /**
     * Returns the pooled provider, creating it on first use with the pool's injector. The pool is
     * released on both the success and the throwing path, so a failed construction leaves no hold.
     */
    public static final AdBreakPluginPackProvider getInstance(InjectorLike injectorLike) {
        synchronized (AdBreakPluginPackProvider.class) {
            SingletonHolder3 holder = instancePool = SingletonHolder3.instancePool(instancePool);
            SingletonHolder3 current;
            AdBreakPluginPackProvider provider;
            try {
                if (holder.needsInit(injectorLike)) {
                    InjectorLike scopedInjector = (InjectorLike) instancePool.get();
                    instancePool.value = new AdBreakPluginPackProvider(scopedInjector);
                }
                current = instancePool;
                provider = (AdBreakPluginPackProvider) current.value;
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
        InjectorThreadStack injectorThreadStack = this.mInjectionContext;
        descriptors[0] = (AdBreakControlsDescriptor) ServiceLocator.getService(2, 34564, injectorThreadStack);
        descriptors[1] = (AdBreakStatusDescriptor) ServiceLocator.getService(1, 34561, injectorThreadStack);
        return Arrays.asList(descriptors);
    }

    @Override
    public final boolean isEnabled() {
        return ((AdBreakCountdownConfig) ServiceLocator.getService(0, 16849, this.mInjectionContext)).isEnabled();
    }

    @Override
    public final String getName() {
        return "AdBreakPluginPack";
    }
}
