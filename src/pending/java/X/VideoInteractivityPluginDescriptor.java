/*
 * Decides whether the interactivity overlay shows for a video and builds it. shouldDisplay
 * combines a global flag, a per-surface poll switch and the gating service's own check.
 * buildComponent caches one InteractivityController across calls, rebuilding it only when absent
 * or when needsRebuild is set, and places a VideoInteractivityPluginComponent in a row inside an
 * InteractivityPluginContainer that carries the playback state. Services are resolved through
 * holder, built from the injector context.
 */
package X;

import app.feed.RichVideoPlayerParams;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.PlayerType;
import app.feed.Preconditions6;
import app.feed.Edge;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.Constants;
import app.feed.EventHandler;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.video.interactive.platform.widgets.VideoInteractivityBottomSheetSessionManager;

import java.util.BitSet;

public final class VideoInteractivityPluginDescriptor implements AdBreakDescriptor {
    public InteractivityController controller;
    public ScopedProvider2 holder;
    /**
     * Makes buildComponent recreate the controller on its next call; reset to false after each
     * rebuild.
     */
    public boolean needsRebuild;
    public _26M style;
    /**
     * Names the player surface, e.g. "inline" or "watch"; when null the per-surface poll switch is
     * skipped and null is passed to the gating check and the theme name lookup.
     */
    public String surface;

    @Override
    public final String getPluginName() {
        return "VideoInteractivityPluginDescriptor";
    }

    @Override
    public final Integer getPriority() {
        return Constants.PRIORITY;
    }

    @Override
    public final Class getStateClass() {
        return InteractivityPlugin.class;
    }

    @Override
    public final boolean shouldDisplay(RichVideoPlayerParams feedModel, LayoutContext layoutContext, PlayerOrigin playerOrigin, PlayerType playerType) {
        InteractivityGating gating = (InteractivityGating) ServiceLocator2.getInstance(0, 34455, this.holder);
        String surface = this.surface;
        boolean isWagerRequested = false;
        // Polls can be turned off per surface
        if (gating.mobileConfig.getBoolean(283970352712884L) && "poll".equals(PluginNameUtil.getSurface(feedModel))) {
            SurfaceGatingConfig surfaceConfig = gating.surfaceConfig;
            // The null check keeps a null surface out of the string switch, which would throw on
            // it.
            if (surfaceConfig.isEnabled() && surface != null) {
                switch (surface) {
                    case "channel_feed":
                        isWagerRequested = surfaceConfig.config.getBoolean(283901634415659L, ConfigOptions.DEFAULT);
                        break;
                    case "inline":
                        isWagerRequested = surfaceConfig.config.getBoolean(283901634481196L, ConfigOptions.DEFAULT);
                        break;
                    case "watch":
                        isWagerRequested = surfaceConfig.config.getBoolean(283901634546733L, ConfigOptions.DEFAULT);
                        break;
                    default:
                        break;
                }
            }
        }
        // A set per-surface flag hides the plugin outright; e.g. surface "inline" on a poll feed
        // with that flag on returns false without asking the gating check.
        return isWagerRequested ? false : gating.isInteractivityEnabled(feedModel, surface);
    }

    public VideoInteractivityPluginDescriptor(InjectorContext injectorContext) {
        this.holder = new ScopedProvider2(4, injectorContext);
    }

    @Override
    public final Component buildComponent(ComponentContext2 componentContext2, RichVideoPlayerParams feedModel, PlayerActionSet playerActionSet, ComponentLayout3 componentLayout3, ComponentStateStore componentStateStore, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType, EventHandler componentEvent) {
        ChannelDataStore channelDataStore = (ChannelDataStore) ServiceLocator2.getInstance(1, 16897, this.holder);
        // The controller keeps the arguments of the call that created it; later calls with another
        // feed model or origin reuse it until needsRebuild is set.
        if (this.controller == null || this.needsRebuild) {
            this.controller = new InteractivityController(channelDataStore, componentLayout3, feedModel, playerActionSet, playerOrigin, playerType);
            this.needsRebuild = false;
        }
        InteractivityController interactivityController = this.controller;
        ComponentBuilderCBuilderShape3_0S0400000 containerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(567);
        ComponentBuilderCBuilderShape3_0S0400000.A9A(containerBuilder, componentContext2, new InteractivityPluginContainer());
        ((InteractivityPluginContainer) containerBuilder.A03).playbackState = playbackState2;
        BitSet bitSet = (BitSet) containerBuilder.A00;
        // Bit 1 marks playbackState as set and bit 0 is set once the child is attached; the later
        // A0a call is given 2, the number of bits set on this builder.
        bitSet.set(1);
        ComponentBuilderCBuilderShape0_0S0200000 rowBuilder = _2D5.A00(componentContext2);
        rowBuilder.A10(100.0f);
        rowBuilder.A1t(this.style);
        rowBuilder.A1i(Edge.BOTTOM, 0.0f);
        ComponentBuilderCBuilderShape3_0S0400000 pluginBuilder = new ComponentBuilderCBuilderShape3_0S0400000(568);
        ComponentBuilderCBuilderShape3_0S0400000.A9B(pluginBuilder, componentContext2, new VideoInteractivityPluginComponent(componentContext2.androidContext));
        // The player id is passed to the plugin builder, and the surface name read from the feed
        // model becomes the component's type, which selects wager, poll or dynamic in its A10.
        pluginBuilder.A1x(feedModel.getPlayerId());
        ((VideoInteractivityPluginComponent) pluginBuilder.A00).type = PluginNameUtil.getSurface(feedModel);
        ((BitSet) pluginBuilder.A03).set(2);
        InteractivityContextBuilder interactivityContextBuilder = new InteractivityContextBuilder();
        interactivityContextBuilder.dialogHolder = (VideoInteractivityBottomSheetSessionManager) ServiceLocator2.getInstance(2, 33815, this.holder);
        // The view provider defers the view lookup to the time getView is called, through this
        // descriptor's holder.
        interactivityContextBuilder.rootViewProvider = new PluginViewProvider(this, feedModel, playerOrigin);
        Preconditions6.checkNotNull(interactivityContextBuilder.rootViewProvider, "rootViewProvider");
        // The theme name is derived from this surface and the theme of the Android context.
        String resolveName = NameResolver.resolveName(this.surface, ThemeUtil.getTheme(componentContext2.androidContext));
        VideoInteractivityPluginComponent pluginComponent = (VideoInteractivityPluginComponent) pluginBuilder.A00;
        pluginComponent.context = new InteractivityContext(interactivityContextBuilder);
        ((BitSet) pluginBuilder.A03).set(0);
        pluginComponent = (VideoInteractivityPluginComponent) pluginBuilder.A00;
        pluginComponent.theme = resolveName;
        // The cached controller serves as the component's player helper, so A12 subscribes the
        // chrome subscribers to it.
        pluginComponent.playerHelper = interactivityController;
        ((BitSet) pluginBuilder.A03).set(1);
        // Three bits are set on this builder, for context, theme with helper, and type, matching
        // the 3 passed here.
        _2PQ.A0a(3, (BitSet) pluginBuilder.A03, (String[]) pluginBuilder.A01);
        rowBuilder.ACj((VideoInteractivityPluginComponent) pluginBuilder.A00);
        Component row = rowBuilder.ACZ();
        ((InteractivityPluginContainer) containerBuilder.A03).child = row == null ? null : row.A18();
        ((BitSet) containerBuilder.A00).set(0);
        // Two bits are set on the container builder, for child and playback state, matching the 2
        // passed here.
        _2PQ.A0a(2, (BitSet) containerBuilder.A00, (String[]) containerBuilder.A01);
        return (InteractivityPluginContainer) containerBuilder.A03;
    }
}
