/*
 * Describes the background plugin to the player. isEnabled decides from a cached gatekeeper value
 * whether the plugin appears. buildComponent creates a FacecastOrionBackgroundComponent that
 * carries the player's params.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

import X._2PQ;

public final class FacecastOrionBackgroundSpec implements ComponentDescriptor {
    public final FullscreenFlags featureHolder;

    public FacecastOrionBackgroundSpec(InjectorContext context) {
        this.featureHolder = FullscreenFlags.forContext(context);
    }

    @Override
    public final Class getModelClass() {
        return null;
    }

    @Override
    public final String getDescriptorName() {
        return "FacecastOrionBackgroundPluginDescriptor";
    }

    @Override
    public final Integer getPluginType() {
        return ComponentTypes.COMPONENT_TYPE_PLUGIN;
    }

    @Override
    public final Component buildComponent(ComponentContext2 componentContext, RichVideoPlayerParams pluginModel, PlayerActionSet playerControlSet, PlayerStateResolver resolverChain, ComponentStateStore activityState, PlaybackEventState eventState, PlayerOrigin origin, PlayerType playerType, EventHandler volumeListenerHandler) {
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(131);
        // The component is reached through builder.A03 after A2A. Setting pluginState is paired
        // with setting a bit in builder.A00, and that BitSet is later passed with 1 to _2PQ.A0a.
        ComponentBuilderCBuilderShape3_0S0400000.A2A(builder, componentContext, new FacecastOrionBackgroundComponent());
        ((FacecastOrionBackgroundComponent) builder.A03).pluginState = pluginModel;
        ((BitSet) builder.A00).set(0);
        builder.A0k(0.0f);
        builder.A0j(1.0f);
        _2PQ.A0a(1, (BitSet) builder.A00, (String[]) builder.A01);
        // The component is read back from the builder, not returned by a build call.
        return (FacecastOrionBackgroundComponent) builder.A03;
    }

    @Override
    public final boolean isEnabled(RichVideoPlayerParams pluginModel, LayoutContext layoutContext, PlayerOrigin origin, PlayerType playerType) {
        FullscreenFlags flags = this.featureHolder;
        // The config value is read once and cached on the flags holder.
        if (flags.backgroundPluginEnabled == null) {
            // Once cached, a false value is kept as well, so later calls skip the lookup whatever
            // the gatekeeper would return afterward.
            flags.backgroundPluginEnabled = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, flags.injector)).isEnabled(286500088649317L);
        }
        return flags.backgroundPluginEnabled;
    }
}
