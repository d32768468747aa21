/*
 * Groups inline video plugins into a pack that is enabled by default. getInstance keeps one
 * instance per injector scope. Building that instance also obtains the SurfaceAvailabilityChecker
 * and InlineVideoEndScreenPlugin instances for the same injector.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.List;

@ContextScoped
public final class InlineVideoPluginPack implements PluginPack {
    public static SingletonHolder instancePool;

    public final SurfaceAvailabilityChecker bus;
    public final InlineVideoEndScreenPlugin endScreenPlugin;

    public static final InlineVideoPluginPack getInstance(InjectorContext injector) {
        synchronized (InlineVideoPluginPack.class) {
            instancePool = SingletonHolder.ensureHolder(instancePool);
            SingletonHolder releaseAndGet;
            InlineVideoPluginPack inlineVideoPluginPack;
            try {
                if (instancePool.shouldCreate(injector)) {
                    InjectorContext context = (InjectorContext) instancePool.acquire();
                    instancePool.A00 = new InlineVideoPluginPack(context);
                }
                releaseAndGet = instancePool;
                inlineVideoPluginPack =
                        (InlineVideoPluginPack) releaseAndGet.A00;
            } catch (Throwable th) {
                instancePool.release();
                throw th;
            }
            releaseAndGet.release();
            return inlineVideoPluginPack;
        }
    }

    public InlineVideoPluginPack(InjectorContext injector) {
        this.bus = SurfaceAvailabilityChecker.getInstance(injector);
        // InlineVideoEndScreenPlugin.getInstance takes its own class lock while
        // InlineVideoPluginPack's lock is still held.
        this.endScreenPlugin = InlineVideoEndScreenPlugin.getInstance(injector);
    }

    @Override
    public final List getPlugins() {
        // Each call returns a new empty ArrayList, so callers never share a list and the two
        // stored references are not exposed through it.
        List items = new ArrayList<>();
        return items;
    }

    @Override
    public final String getName() {
        return "InlineVideoPluginPack";
    }

    @Override
    public final boolean isDefaultEnabled() {
        return true;
    }
}
