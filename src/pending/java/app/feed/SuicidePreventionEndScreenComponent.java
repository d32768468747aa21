/*
 * A component that mounts a SuicidePreventionEndScreenPlugin view and binds it to the player
 * through a playback controller built from a provider. Binding happens only when an event bus is
 * set; without one, the plugin stays unbound and nothing is reported. Equivalence compares the
 * five comparable props, so a change to any of them, including the event bus, makes two instances
 * differ.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;

import com.facebook.litho.annotations.Comparable;

public final class SuicidePreventionEndScreenComponent extends Component {

    @Comparable(type = 13)
    public PlayerOrigin props;

    @Comparable(type = 13)
    public PlayerType loadingState;

    @Comparable(type = 13)
    public ComponentLayout3 playbackStatusProvider;

    @Comparable(type = 13)
    public EventBus4 eventBus;

    public ScopedProvider2 injector;

    @Comparable(type = 13)
    public RichVideoPlayerParams pluginParams;

    public SuicidePreventionEndScreenComponent(Context context) {
        super("SuicidePreventionEndScreenComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);

        this.injector = new ScopedProvider2(1, serviceLocator);
    }

    @Override
    public final Integer getComponentType() {
        return Constants.PLUGIN_COMPONENT_TYPE;
    }

    @Override
    public final Object createContent(Context c) {
        return new SuicidePreventionEndScreenPlugin(c);
    }

    /**
     * Releases the plugin view on unmount.
     */
    @Override
    public final void onUnmountContent(ComponentContext2 c, Object mountedContent) {
        ((SuicidePreventionEndScreenPlugin) mountedContent).release();
    }

    @Override
    public final void bindContent(ComponentContext2 c, Object content) {
        ContentView plugin = (SuicidePreventionEndScreenPlugin) content;
        PlayerOrigin playerOrigin = this.props;
        PlayerType playerType = this.loadingState;
        RichVideoPlayerParams richVideoPlayerParams = this.pluginParams;
        ComponentLayout3 componentLayout3 = this.playbackStatusProvider;
        EventBus4 eventBus4 = this.eventBus;
        ScopedProvider2 scopedProvider2 = this.injector;
        APAProviderShape0S0000000 playbackControllerProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(0, 42177, scopedProvider2);
        // Only the bus is checked; the status provider is passed to both bindPlayer and the
        // controller as it is.
        if (eventBus4 != null) {
            plugin.bindPlayer(playerOrigin, playerType, richVideoPlayerParams, eventBus4, componentLayout3, playbackControllerProvider.createGrootPlaybackController(playerOrigin, playerType, richVideoPlayerParams, componentLayout3));
        }
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    /**
     * The same instance or the same id returns true at once. Otherwise props, loadingState,
     * eventBus, pluginParams and playbackStatusProvider must each be equal, or both null.
     */
    @Override
    public final boolean isEquivalentTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        SuicidePreventionEndScreenComponent suicidePreventionEndScreenComponent = (SuicidePreventionEndScreenComponent) component;
        if (super.id == ((Component) suicidePreventionEndScreenComponent).id) {
            return true;
        }
        PlayerOrigin playerOrigin = this.props;
        if (playerOrigin == null ? suicidePreventionEndScreenComponent.props != null : !playerOrigin.equals(suicidePreventionEndScreenComponent.props)) {
            return false;
        }
        PlayerType playerType = this.loadingState;
        if (playerType == null ? suicidePreventionEndScreenComponent.loadingState != null : !playerType.equals(suicidePreventionEndScreenComponent.loadingState)) {
            return false;
        }
        EventBus4 eventBus4 = this.eventBus;
        if (eventBus4 == null ? suicidePreventionEndScreenComponent.eventBus != null : !eventBus4.equals(suicidePreventionEndScreenComponent.eventBus)) {
            return false;
        }
        RichVideoPlayerParams richVideoPlayerParams = this.pluginParams;
        if (richVideoPlayerParams == null ? suicidePreventionEndScreenComponent.pluginParams != null : !richVideoPlayerParams.equals(suicidePreventionEndScreenComponent.pluginParams)) {
            return false;
        }
        ComponentLayout3 componentLayout3 = this.playbackStatusProvider;
        ComponentLayout3 componentLayout32 = suicidePreventionEndScreenComponent.playbackStatusProvider;
        // For the last prop, the result is equals() when this side is set, and otherwise true only
        // if both sides are null.
        if (componentLayout3 != null) {
            return componentLayout3.equals(componentLayout32);
        }
        if (componentLayout32 == null) {
            return true;
        }
        return false;
    }

    /**
     * Lets Object callers reuse the typed check; a non-Component argument fails the cast.
     */
    @Override
    public final boolean isEquivalentTo(Object other) {
        return isEquivalentTo((Component) other);
    }
}
