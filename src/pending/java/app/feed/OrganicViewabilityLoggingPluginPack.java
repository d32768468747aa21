/*
 * Always-enabled plugin pack whose only descriptor is the organic viewability logging descriptor
 * from its scoped provider; getDescriptors builds a new list on each call.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class OrganicViewabilityLoggingPluginPack implements PluginPack {
    public static SingletonHolder sInstance;
    public ScopedProvider2 provider;

    public OrganicViewabilityLoggingPluginPack(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(1, injectorContext);
    }

    @Override // app.feed.PluginPack
    public final List getDescriptors() {
        List<AdBreakDescriptor> descriptors = new ArrayList<>();
        descriptors.add((OrganicViewabilityLoggingDescriptor) ServiceLocator2.getScopedInstance(0, 41142, this.provider));
        return descriptors;
    }

    @Override // app.feed.PluginPack
    public final boolean isEnabled() {
        return true;
    }

    @Override // app.feed.PluginPack
    public final String getName() {
        return "OrganicViewabilityLoggingPluginPack";
    }
}
