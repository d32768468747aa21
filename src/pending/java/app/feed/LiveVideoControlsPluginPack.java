/*
 * Assembles the live video control plugins for a feed player and serves the pack as one shared
 * instance per injector. getInstance builds the pack under a class-wide lock through a holder that
 * must be unlocked on both the success and the failure path. getPlugins resolves each plugin
 * descriptor through the same scope that the constructor builds over the injector. It picks one of
 * two control descriptors from a boolean flag that is read once and then kept on a config holder.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class LiveVideoControlsPluginPack implements PluginPack {
    public static SingletonHolder instanceHolder;
    public ScopedProvider2 scope;

    public LiveVideoControlsPluginPack(InjectorContext injectorThatHoldsMainComponents) {
        // Every locator lookup in getPlugins goes through this scope, so it must exist before
        // getPlugins is called.
        this.scope = new ScopedProvider2(7, injectorThatHoldsMainComponents);
    }

    public static final LiveVideoControlsPluginPack getInstance(InjectorContext injectorThatHoldsMainComponents) {
        LiveVideoControlsPluginPack liveVideoControlPlugin;
        synchronized (LiveVideoControlsPluginPack.class) {
            instanceHolder = SingletonHolder.obtain(instanceHolder);
            try {
                // A new pack is built only when the holder reports that none exists yet for this
                // injector; otherwise the stored instance is returned.
                if (instanceHolder.needsCreate(injectorThatHoldsMainComponents)) {
                    instanceHolder.A00 = new LiveVideoControlsPluginPack((InjectorContext) instanceHolder.getContext());
                }
                liveVideoControlPlugin = (LiveVideoControlsPluginPack) instanceHolder.A00;
            } catch (Throwable th) {
                // The holder is unlocked before the exception is rethrown, so a failed
                // construction does not leave it locked for later callers.
                instanceHolder.unlock();
                throw th;
            }
            instanceHolder.unlock();
        }
        return liveVideoControlPlugin;
    }

    @Override
    public final String getPackName() {
        return "CoreLiveVideoControlsPluginPack";
    }

    @Override
    public final List getPlugins() {
        ArrayList arrayList = new ArrayList();
        arrayList.add((SeekbarPluginDescriptor) ServiceLocator2.get(3, 34392, this.scope));
        arrayList.add((OverflowMenuPluginFactory) ServiceLocator2.get(2, 25399, this.scope));
        AdBreakConfigHolder configHolder = (AdBreakConfigHolder) ServiceLocator2.get(5, 16532, this.scope);
        // The config flag is read once and cached on the holder
        if (configHolder.useNativeControls == null) {
            configHolder.useNativeControls = ((FeatureConfig) ServiceLocator2.get(0, 41690, configHolder.scope)).getBoolean(286500095137480L);
        }
        // Exactly one of the two control descriptors is added, never both.
        if (configHolder.useNativeControls) {
            arrayList.add((NativeControlsPluginDescriptor) ServiceLocator2.get(6, 34394, this.scope));
        } else {
            arrayList.add((VideoControlPluginDescriptor) ServiceLocator2.get(0, 34411, this.scope));
        }
        arrayList.add((TimelinePluginDescriptor) ServiceLocator2.get(1, 34542, this.scope));
        arrayList.add((PopoutButtonPluginDescriptor) ServiceLocator2.get(4, 34420, this.scope));
        // The list always holds five entries in this order: seekbar, overflow menu, native or
        // standard controls, timeline, popout button.
        return arrayList;
    }

    @Override
    public final boolean isEnabled() {
        // The pack reports itself enabled unconditionally.
        return true;
    }
}
