/*
 * Mounts an EndScreenController over inline video, sizes it from the video's aspect ratio, and
 * binds it to the player's event bus and API while it is mounted. InlineVideoEndScreenPlugin's
 * builder sets the five comparable props before layout; onMeasure and onBind read them, and
 * onUnbind detaches what onBind attached. shouldUpdate compares video identities, isEquivalentTo
 * compares the props, and isPluginEnabled reads a feature flag through the same provider that
 * onBind uses.
 */
package app.feed;

import android.content.Context;

public final class InlineVideoEndScreenComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType playbackOrigin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin pluginConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams videoContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerActionSet eventBusProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerApi subtitleController;

    /**
     * Built from the context's service locator. The lookup with first argument 0 yields the error
     * reporter, and the lookup with 1 yields the feature flags.
     */
    public ScopedProvider2 provider;

    @Override
    public final Integer getType() {
        return Constants.COMPONENT_TYPE;
    }

    public InlineVideoEndScreenComponent(Context context) {
        super("InlineVideoEndScreenComponent");
        this.provider =
                new ScopedProvider2(
                        2,
                        ServiceLocator2.get(context));
    }

    @Override
    public final Object createContent(Context context) {
        return new EndScreenController(context);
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

        // videoContext is dereferenced here, so it must be set before measuring. Its aspectRatio
        // is narrowed to float for MeasureHelper.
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
     * Reverses onBind by detaching the mounted controller.
     */
    @Override
    public final void onUnbind(ComponentContext2 componentContext, Object obj) {
        ((EndScreenController) obj).detach();
    }

    @Override
    public final void onBind(ComponentContext2 componentContext, Object obj) {
        EndScreenController view = (EndScreenController) obj;
        VideoPlayerApi videoPlayerApiProvider = this.subtitleController;
        PlayerActionSet eventBusProvider = this.eventBusProvider;
        PlayerOrigin pluginConfig = this.pluginConfig;
        PlayerType playbackOrigin = this.playbackOrigin;
        RichVideoPlayerParams params = this.videoContext;

        // The reporter is looked up on every bind rather than held in a field.
        ErrorReporter2 errorReporter =
                (ErrorReporter2) ServiceLocator2.getService(
                        0,
                        41602,
                        provider);

        // eventBusProvider itself must be non-null. When its bus is null, the error is reported
        // and the view is left unbound, with neither setEventBus nor bindWithApi called.
        if (eventBusProvider.eventBus == null) {
            errorReporter.report("InlineVideoEndScreenComponentSpec", "event bus is null");
        } else {
            view.setEventBus(eventBusProvider.eventBus);
            // The bus is attached before bindWithApi runs, and bindWithApi gets null as its second
            // argument.
            view.bindWithApi(
                    videoPlayerApiProvider,
                    null,
                    pluginConfig,
                    playbackOrigin,
                    params);
        }
    }

    @Override
    public final boolean canMeasure() {
        return true;
    }

    @Override
    public final boolean isPluginEnabled() {
        // The flag is read through the provider on every call, so its current value decides the
        // result each time.
        return ((FeatureFlags10)
                ServiceLocator2.getService(
                        1,
                        16534,
                        provider))
                .inlineEndScreenComponentEnabled;
    }

    /**
     * A null first video context always asks for an update, and a present first context with a
     * missing second one never does. With both present, an update happens only when their
     * identities differ, so two contexts with equal identities give false.
     */
    @Override
    public final boolean shouldUpdate(Component c1, Component c2) {
        NullablePair data =
                new NullablePair(
                        c1 == null ? null : ((InlineVideoEndScreenComponent) c1).videoContext,
                        c2 == null ? null : ((InlineVideoEndScreenComponent) c2).videoContext);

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
     * The same instance is equivalent; null or another class is not; an equal componentId
     * short-circuits to true. Otherwise eventBusProvider, subtitleController, pluginConfig,
     * playbackOrigin and videoContext are compared in that order. Two nulls match, and the first
     * mismatch returns false. provider is not compared.
     */
    @Override
    public final boolean isEquivalentTo(Component comp) {
        boolean same;
        if (this == comp) {
            same = true;
        } else if (comp == null || getClass() != comp.getClass()) {
            same = false;
        } else {
            InlineVideoEndScreenComponent compNuxComp =
                    (InlineVideoEndScreenComponent) comp;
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

                if (subtitleController != null) {
                    if (!subtitleController.equals(compNuxComp.subtitleController)) {
                        return false;
                    }
                } else if (compNuxComp.subtitleController != null) {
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
                    same = true;
                } else if (compNuxComp.videoContext != null) {
                    return false;
                }
                same = true;
            }
        }

        return same;
    }

    @Override
    public final boolean isEqualTo(Object comp) {
        // null passes the cast and yields false. An argument that is not a Component makes the
        // cast throw ClassCastException.
        return isEquivalentTo((Component) comp);
    }
}
