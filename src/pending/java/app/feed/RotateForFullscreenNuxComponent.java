/*
 * Mounts a BadgeTypeC view sized from the video's aspect ratio and binds it to the player's event
 * bus and state resolver. RotateForFullscreenNuxPlugin's builder sets the five comparable props
 * before layout; onMeasure and onBind read them, and onUnbind detaches the view. shouldUpdate
 * compares video identities, isEquivalentTo compares the props, and isPluginEnabled reads a
 * feature flag; both service lookups go through the same provider.
 */
package app.feed;

import android.content.Context;

public final class RotateForFullscreenNuxComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType playbackOrigin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin pluginConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams videoContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerActionSet eventBusProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerStateResolver eventDispatcher;

    /**
     * Built from the context's service locator. Index 0 serves the error reporter lookup and index
     * 1 the feature flag lookup.
     */
    public ScopedProvider2 provider;

    @Override
    public final Integer getType() {
        return Constants.COMPONENT_TYPE;
    }

    public RotateForFullscreenNuxComponent(Context context) {
        super("RotateForFullscreenNuxComponent");

        this.provider =
                new ScopedProvider2(
                        2,
                        ServiceLocator2.get(context));
    }

    @Override
    public final Object createContent(Context context) {
        return new BadgeTypeC(context);
    }

    @Override
    public final int getLayoutType() {
        return 3;
    }

    @Override
    public final void onMeasure(
            ComponentContext2 componentContext,
            ComponentLayout layout,
            int widthSpec,
            int heightSpec,
            ComponentOutput output) {

        // videoContext must be set before measuring, since its aspectRatio, narrowed to float, is
        // read without a null check.
        MeasureHelper.setSize(
                widthSpec,
                heightSpec,
                (float) videoContext.aspectRatio,
                output);
    }

    @Override
    public final boolean isMountSizeDependent() {
        return true;
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    /**
     * Detaches the badge view that onBind attached.
     */
    @Override
    public final void onUnbind(ComponentContext2 componentContext, Object obj) {
        ((BadgeTypeC) obj).detach();
    }

    @Override
    public final void onBind(ComponentContext2 componentContext, Object obj) {
        BadgeTypeC view = (BadgeTypeC) obj;
        PlayerActionSet eventBusProvider = this.eventBusProvider;
        PlayerStateResolver eventDispatcher = this.eventDispatcher;
        PlayerOrigin pluginConfig = this.pluginConfig;
        PlayerType playbackOrigin = this.playbackOrigin;
        RichVideoPlayerParams params = this.videoContext;

        // Looked up on each bind, not cached.
        ErrorReporter2 errorReporter =
                (ErrorReporter2) ServiceLocator2.getService(
                        0,
                        41602,
                        provider);
        // eventBusProvider must itself be non-null. A null bus is only reported, and
        // bindWithResolver is skipped, so the view stays unbound.
        if (eventBusProvider.eventBus == null) {
            errorReporter.report("RotateForFullscreenNuxComponentSpec", "event bus is null");
        } else {
            // The bus goes straight into bindWithResolver together with the state resolver, with
            // no separate setEventBus call as in the end-screen component.
            view.bindWithResolver(
                    pluginConfig,
                    playbackOrigin,
                    params,
                    eventBusProvider.eventBus,
                    eventDispatcher);
        }
    }

    @Override
    public final boolean canMeasure() {
        return true;
    }

    @Override
    public final boolean isPluginEnabled() {
        // Reads rotateNuxComponentEnabled fresh on every call.
        return ((FeatureFlags10)
                ServiceLocator2.getService(
                        1,
                        16534,
                        provider)).rotateNuxComponentEnabled;
    }

    /**
     * Example: a null first context gives true, and a present first with a null second gives
     * false. When both are present, equal identities give false and different identities give
     * true.
     */
    @Override
    public final boolean shouldUpdate(Component c1, Component c2) {
        NullablePair data =
                new NullablePair(
                        c1 == null ? null : ((RotateForFullscreenNuxComponent) c1).videoContext,
                        c2 == null ? null : ((RotateForFullscreenNuxComponent) c2).videoContext);

        RichVideoPlayerParams contextA = (RichVideoPlayerParams) data.first;
        if (contextA == null) {
            return true;
        } else {
            RichVideoPlayerParams contextB = (RichVideoPlayerParams) data.second;
            if (contextB == null) {
                return false;
            } else {
                return !ComponentUtils.areEqual(contextA.getIdentity(), contextB.getIdentity());
            }
        }
    }

    /**
     * The same instance matches; null or a different class does not; an equal componentId returns
     * true at once. Otherwise eventBusProvider, pluginConfig, playbackOrigin, videoContext and
     * eventDispatcher are compared null-safely in that order, and the first difference returns
     * false.
     */
    @Override
    public final boolean isEquivalentTo(Component comp) {
        boolean same;
        if (this == comp) {
            same = true;
        } else if (comp == null || getClass() != comp.getClass()) {
            same = false;
        } else {
            RotateForFullscreenNuxComponent compNuxComp = (RotateForFullscreenNuxComponent) comp;
            if (super.componentId == ((Component) compNuxComp).componentId) {
                return true;
            } else {
                if (eventBusProvider != null) {
                    if (!eventBusProvider.equals(compNuxComp.eventBusProvider)) {
                        return false;
                    }
                } else if (compNuxComp.eventBusProvider != null) {
                    return false;
                }

                if (pluginConfig != null) {
                    if (!pluginConfig.equals(compNuxComp.pluginConfig)) {
                        return false;
                    }
                } else if (compNuxComp.pluginConfig != null) {
                    return false;
                }

                if (playbackOrigin != null) {
                    if (!playbackOrigin.equals(compNuxComp.playbackOrigin)) {
                        return false;
                    }
                } else if (compNuxComp.playbackOrigin != null) {
                    return false;
                }

                if (videoContext != null) {
                    if (!videoContext.equals(compNuxComp.videoContext)) {
                        return false;
                    }
                } else if (compNuxComp.videoContext != null) {
                    return false;
                }

                if (eventDispatcher != null) {
                    if (!eventDispatcher.equals(compNuxComp.eventDispatcher)) {
                        return false;
                    }
                    same = true;
                } else if (compNuxComp.eventDispatcher != null) {
                    return false;
                }
                same = true;
            }
        }

        return same;
    }

    @Override
    public final boolean isEqualTo(Object comp) {
        // null reaches isEquivalentTo and yields false. Any other non-Component throws
        // ClassCastException at the cast.
        return isEquivalentTo((Component) comp);
    }
}
