/*
 * Always-enabled plugin pack. It always supplies the viewability logging descriptor built once in
 * the constructor, and adds the inline call-to-action end-screen descriptor when
 * inlineCtaEndScreenEnabled is on. The flag is read on every getDescriptors call, so the list
 * follows its current value.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class VideoAdsPluginPack implements PluginPack {
    public static SingletonHolder sInstance;
    public ScopedProvider2 provider;
    public final ViewabilityLoggingDescriptor pollDescriptor;

    public VideoAdsPluginPack(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(2, injectorContext);
        this.pollDescriptor = new ViewabilityLoggingDescriptor(injectorContext);
    }

    @Override // app.feed.PluginPack
    public final List getDescriptors() {
        List<AdBreakDescriptor> descriptors = new ArrayList<>();
        descriptors.add(this.pollDescriptor);
        // This is the same flag InlineCallToActionEndScreenPlugin reads in isInlineCtaEnabled.
        if (((FeatureFlags10) ServiceLocator2.getScopedInstance(0, 16534, this.provider)).inlineCtaEndScreenEnabled) {
            descriptors.add((InlineCallToActionEndScreenDescriptor) ServiceLocator2.getScopedInstance(1, 41141, this.provider));
        }
        return descriptors;
    }

    @Override // app.feed.PluginPack
    public final boolean isEnabled() {
        return true;
    }

    @Override // app.feed.PluginPack
    public final String getName() {
        return "VideoAdsPluginPack";
    }
}
