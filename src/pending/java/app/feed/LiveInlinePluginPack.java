/*
 * Provides a plugin list and an enabled check, both driven by FullscreenFlags. getInstance returns
 * the instance kept in a SingletonHolder, building it from the holder's scope injector when
 * needsInstance says so. getPlugins resolves four plugins from the provider slots on each call and
 * adds the live event plugins provider only when a gatekeeper value is true; that value is cached
 * on FullscreenFlags after the first lookup.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class LiveInlinePluginPack implements PluginPack {
    public static SingletonHolder singletonHolder;
    public ScopedProvider2 providers;

    @Override
    public final String getName() {
        return "LiveInlinePluginPack";
    }

    public LiveInlinePluginPack(InjectorContext injectorLike) {
        // Six slots, indexes 0 to 5, used by the resolve calls below.
        this.providers = new ScopedProvider2(6, injectorLike);
    }

    public static final LiveInlinePluginPack getInstance(InjectorContext injectorLike) {
        LiveInlinePluginPack liveInlinePluginPack;
        synchronized (LiveInlinePluginPack.class) {
            singletonHolder = SingletonHolder.acquire(singletonHolder);
            try {
                if (singletonHolder.needsInstance(injectorLike)) {
                    singletonHolder.A00 = new LiveInlinePluginPack((InjectorContext) singletonHolder.getScopeInjector());
                }
                liveInlinePluginPack = (LiveInlinePluginPack) singletonHolder.A00;
            } finally {
                // release sits in finally, so it runs even if construction throws; acquire through
                // release all happen under the class lock.
                singletonHolder.release();
            }
        }
        return liveInlinePluginPack;
    }

    @Override
    public final List getPlugins() {
        ArrayList arrayList = new ArrayList();
        arrayList.add((LiveInlineCopyrightActionPluginSpec) ServiceLocator2.resolve(1, 34252, this.providers));
        arrayList.add((LiveInlineOverlayPlugin) ServiceLocator2.resolve(2, 34396, this.providers));
        arrayList.add((LiveInlineStatusPlugin) ServiceLocator2.resolve(3, 34261, this.providers));
        arrayList.add((BroadcastEndScreenPluginDescriptor) ServiceLocator2.resolve(5, 34304, this.providers));
        FullscreenFlags fullscreenFlags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.providers);
        // The gate value is looked up once and cached on the flags object.
        if (fullscreenFlags.liveEventPluginsEnabled == null) {
            GatekeeperStore2 gatekeeperStore = (GatekeeperStore2) ServiceLocator2.resolve(0, 41690, fullscreenFlags.providers);
            fullscreenFlags.liveEventPluginsEnabled = Boolean.valueOf(gatekeeperStore.getBoolean(286500089435761L));
        }
        if (fullscreenFlags.liveEventPluginsEnabled.booleanValue()) {
            arrayList.add((LiveEventPluginsProvider) ServiceLocator2.resolve(4, 34091, this.providers));
        }
        return arrayList;
    }

    @Override
    public final boolean isEnabled() {
        // Because of the short-circuit ||, the fullscreen check runs only when inline is off.
        return ((FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.providers)).isLiveInlineEnabled() || ((FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.providers)).isLiveFullscreenEnabled();
    }
}
