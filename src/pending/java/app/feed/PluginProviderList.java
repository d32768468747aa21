/*
 * Supplies the list of video player plugin presenters. getPlugins returns four presenters resolved
 * through scopedProvider when a gatekeeper check passes, and an empty immutable list otherwise.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PluginProviderList {
    public ScopedProvider2 scopedProvider;

    public PluginProviderList(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(5, injectorContext);
    }

    public final List getPlugins() {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // The gatekeeper defaults to false when unset, which leaves the list empty.
        if (((GatekeeperStore3) ServiceLocator2.get(4, 8227, this.scopedProvider)).getAndExpose(285, false)) {
            AbstractSectionPresenter[] abstractSectionPresenterArr = new AbstractSectionPresenter[4];
            ScopedProvider2 scopedProvider2 = this.scopedProvider;
            abstractSectionPresenterArr[0] = (AdBreakPluginI) ServiceLocator2.get(0, 34418, scopedProvider2);
            abstractSectionPresenterArr[1] = (ControlsPlugin) ServiceLocator2.get(1, 34511, scopedProvider2);
            abstractSectionPresenterArr[2] = (GatedPluginPresenter) ServiceLocator2.get(3, 34504, scopedProvider2);
            abstractSectionPresenterArr[3] = (GatedSectionPresenter) ServiceLocator2.get(2, 41177, scopedProvider2);
            // Adds each presenter from the array in index order: the ad-break plugin, the controls
            // plugin, then the gated plugin and gated section presenters.
            builder.add(abstractSectionPresenterArr);
        }
        return builder.build();
    }
}
