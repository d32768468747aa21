/*
 * A component that mounts a SubtitlePlugin view and binds it to a video player using props set by
 * SubtitlePluginSpec. It measures to the aspect ratio of pluginParams. It binds through a playback
 * controller from a provider when both the event bus and the playback status provider are present,
 * and otherwise reports why binding was skipped. Updates are requested only when the params'
 * content key changes, while equivalence compares all five comparable props.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.video.plugins.SubtitlePlugin;

public final class SubtitlePluginComponent extends Component {

    @Comparable(type = 13)
    public PlayerActionSet eventBusHolder;

    @Comparable(type = 13)
    public PlayerOrigin props;

    @Comparable(type = 13)
    public PlayerType loadingState;

    @Comparable(type = 13)
    public RichVideoPlayerParams pluginParams;

    @Comparable(type = 13)
    public ComponentLayout3 playbackStatusProvider;

    /**
     * Provider used in bindContent to look up the controller provider and the error reporter.
     */
    public ScopedProvider2 injector;

    public SubtitlePluginComponent(Context context) {
        super("SubtitlePluginComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);

        this.injector = new ScopedProvider2(2, serviceLocator);
    }

    @Override
    public final Integer getComponentType() {
        return Constants.PLUGIN_COMPONENT_TYPE;
    }

    @Override
    public final Object createContent(Context c) {
        return new SubtitlePlugin(c);
    }

    @Override
    public final boolean canMeasure() {
        return true;
    }

    @Override
    public final void onMeasure(ComponentContext2 c, ComponentLayout componentLayout, int widthSpec, int heightSpec, ComponentOutput componentOutput) {
        // MeasureHelper gets the incoming specs and the params' aspect ratio, narrowed from double
        // to float, so pluginParams must be set before measuring.
        MeasureHelper.measureWithAspectRatio(widthSpec, heightSpec, (float)this.pluginParams.aspectRatio, componentOutput);
    }

    /**
     * Releases the plugin when its view is unmounted.
     */
    @Override
    public final void onUnmountContent(ComponentContext2 c, Object mountedContent) {
        ((SubtitlePlugin) mountedContent).release();
    }

    @Override
    public final void bindContent(ComponentContext2 c, Object content) {
        ContentView plugin = (SubtitlePlugin) content;
        RichVideoPlayerParams richVideoPlayerParams = this.pluginParams;
        PlayerOrigin playerOrigin = this.props;
        PlayerType playerType = this.loadingState;
        PlayerActionSet playerActionSet = this.eventBusHolder;
        ComponentLayout3 componentLayout3 = this.playbackStatusProvider;
        ScopedProvider2 scopedProvider2 = this.injector;
        APAProviderShape0S0000000 controllerProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(1, 42177, scopedProvider2);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getService(0, 41602, scopedProvider2);
        // eventBusHolder itself is dereferenced here, so it must be non-null; only the bus inside
        // it is checked.
        EventBus4 eventBus4 = playerActionSet.eventBus;
        String str = null;
        // A missing bus is reported first, then a missing status provider. Only when both exist is
        // the plugin bound, and the method returns early.
        if (eventBus4 == null) {
            str = "event bus is null";
        }
        else if (componentLayout3 != null) {
            plugin.bindPlayer(playerOrigin, playerType, richVideoPlayerParams, eventBus4, componentLayout3, controllerProvider.createGrootPlaybackController(playerOrigin, playerType, richVideoPlayerParams, componentLayout3));
            return;
        }
        else {
            str = "videoPlaybackStatusProvider is null";
        }
        // Reached only when binding was skipped; it reports the reason under the
        // SubtitleComponentSpec tag.
        errorReporter.softReport("SubtitleComponentSpec", str);
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public final boolean shouldUpdate(Component component, Component component2) {
        SubtitlePluginComponent previousComponent = (SubtitlePluginComponent) component;
        SubtitlePluginComponent nextComponent = (SubtitlePluginComponent) component2;
        // Either side may be null; missing params on either side always force an update.
        NullablePair nullablePair = new NullablePair(previousComponent == null ? null : previousComponent.pluginParams, nextComponent != null ? nextComponent.pluginParams : null);
        RichVideoPlayerParams richVideoPlayerParams = (RichVideoPlayerParams) nullablePair.previous;
        RichVideoPlayerParams richVideoPlayerParams2 = (RichVideoPlayerParams) nullablePair.next;
        if (richVideoPlayerParams == null || richVideoPlayerParams2 == null) {
            return true;
        }
        // Otherwise only a change of content key triggers an update, so new params for the same
        // content keep the mounted view.
        return !ComponentUtils.areEqual(richVideoPlayerParams.getContentKey(), richVideoPlayerParams2.getContentKey());
    }

    @Override
    public final int getTypeId() {
        return 3;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    /**
     * The same instance or an equal id counts as equivalent. Otherwise every comparable prop must
     * be equal, with two nulls treated as equal.
     */
    @Override
    public final boolean isEquivalentTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        SubtitlePluginComponent other = (SubtitlePluginComponent) component;
        if (super.id == ((Component) other).id) {
            return true;
        }
        PlayerActionSet playerActionSet = this.eventBusHolder;
        if (playerActionSet == null ? other.eventBusHolder != null : !playerActionSet.equals(other.eventBusHolder)) {
            return false;
        }
        PlayerOrigin playerOrigin = this.props;
        if (playerOrigin == null ? other.props != null : !playerOrigin.equals(other.props)) {
            return false;
        }
        PlayerType playerType = this.loadingState;
        if (playerType == null ? other.loadingState != null : !playerType.equals(other.loadingState)) {
            return false;
        }
        RichVideoPlayerParams richVideoPlayerParams = this.pluginParams;
        if (richVideoPlayerParams == null ? other.pluginParams != null : !richVideoPlayerParams.equals(other.pluginParams)) {
            return false;
        }
        ComponentLayout3 componentLayout3 = this.playbackStatusProvider;
        ComponentLayout3 componentLayout32 = other.playbackStatusProvider;
        if (componentLayout3 != null) {
            return componentLayout3.equals(componentLayout32);
        }
        if (componentLayout32 == null) {
            return true;
        }
        return false;
    }

    /**
     * Lets Object callers reuse the typed check; a non-Component argument fails the cast with
     * ClassCastException.
     */
    @Override
    public final boolean isEquivalentTo(Object other) {
        return isEquivalentTo((Component) other);
    }
}
