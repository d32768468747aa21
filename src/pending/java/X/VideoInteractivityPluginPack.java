/*
 * Exposes the single interactivity descriptor and is enabled by the same global config flag that
 * shouldDisplay checks before its poll gating.
 */
package X;

import app.feed.InjectorContext;
import app.feed.PluginPack;

import java.util.ArrayList;
import java.util.List;

public final class VideoInteractivityPluginPack implements PluginPack {
    public final VideoInteractivityPluginDescriptor descriptor;
    public final InteractivityGating gating;

    public VideoInteractivityPluginPack(InjectorContext injectorContext) {
        this.descriptor = new VideoInteractivityPluginDescriptor(injectorContext);
        this.gating = new InteractivityGating(injectorContext);
    }

    @Override
    public final List getDescriptors() {
        // A new list is built on each call, so callers can change it without affecting the pack.
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.descriptor);
        return arrayList;
    }

    @Override
    public final boolean isEnabled() {
        // Reads the flag through the gating instance created in this pack's constructor, not the
        // one the descriptor resolves through its holder.
        return this.gating.mobileConfig.getBoolean(283970352712884L);
    }

    @Override
    public final String getPluginName() {
        return "VideoInteractivityPluginPack";
    }
}
