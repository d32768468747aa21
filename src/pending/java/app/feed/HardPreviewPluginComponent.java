/*
 * Mounted component that hosts a hard-preview view for a video and sizes it from the video's
 * aspect ratio. mount binds the plugin to the origin, player type, params, the event bus taken
 * from the action set, and the state resolver. If that bus is null, mount reports an error and
 * does not bind; unmount clears state and then unloads. shouldUpdate compares only video ids,
 * while isEqualTo compares the comparable props unless both components have the same id.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

public final class HardPreviewPluginComponent extends Component {
    @Comparable(type = 13)
    public RichVideoPlayerParams videoSpec;

    @Comparable(type = 13)
    public PlayerActionSet eventSource;

    @Comparable(type = 13)
    public VideoPlayerApi playerState;

    @Comparable(type = 13)
    public PlayerOrigin sessionInfo;

    @Comparable(type = 13)
    public PlayerStateResolver viewState;

    @Comparable(type = 13)
    public PlayerType pluginConfig;
    /**
     * Built from the context's injector. createLayoutSpec and mount look up the experiment store
     * and the error reporter through it.
     */
    public ScopedProvider2 injector;

    public HardPreviewPluginComponent(Context context) {
        super("HardPreviewPluginComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(2, locator);
    }

    @Override
    public final Integer getTypeId() {
        return Constants.TWO;
    }

    @Override
    public final MountCallback createLayoutSpec() {
        ScopedProvider2 provider = this.injector;
        ExperimentStore2 experimentStore2 = (ExperimentStore2) ServiceLocator2.getScopedInstance(1, 16652, provider);
        Litho2Config litho2Config = experimentStore2.config;
        // The config value is a long and is cast to int before it reaches MountCallbackImpl, so
        // only its low 32 bits are kept.
        return new MountCallbackImpl((int) litho2Config.getLong(565350853117084L), true);
    }

    @Override
    public final Object createMountContent(Context context) {
        return new HardPreviewView(context);
    }

    @Override
    public final void onMeasure(ComponentContext2 c, ComponentLayout componentLayout, int widthSpec, int heightSpec, ComponentOutput size) {
        RichVideoPlayerParams feedModel = this.videoSpec;
        // Measurement is delegated with the video's aspect ratio cast to float. videoSpec must be
        // set before measuring, because it is dereferenced without a check.
        MeasureHelper.measureWithAspectRatio(widthSpec, heightSpec, (float) feedModel.aspectRatio, size);
    }

    @Override
    public final void unmount(ComponentContext2 c, Object obj) {
        HardPreviewPlugin hardPreviewPlugin = (HardPreviewPlugin) obj;
        // Order matters: the plugin's state is cleared first, then it is unloaded.
        hardPreviewPlugin.clearState();
        hardPreviewPlugin.unload();
    }

    @Override
    public final void mount(ComponentContext2 c, Object obj) {
        HardPreviewPlugin hardPreviewPlugin = (HardPreviewPlugin) obj;
        PlayerActionSet adBreakProps = this.eventSource;
        PlayerOrigin playerOrigin = this.sessionInfo;
        PlayerType playerType = this.pluginConfig;
        RichVideoPlayerParams feedModel = this.videoSpec;
        PlayerStateResolver playerStateResolver = this.viewState;
        ScopedProvider2 provider = this.injector;
        ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.getScopedInstance(0, 41602, provider);

        // eventSource itself must be non-null, since only its bus is checked. When the bus is
        // null, the plugin stays unbound and the problem is reported under this spec's name.
        ChannelInfo channelInfo = adBreakProps.bus;
        if (channelInfo == null) {
            errorReporter2.report("HardPreviewPluginComponentSpec", "event bus is null");
            return;
        }
        hardPreviewPlugin.bind(playerOrigin, playerType, feedModel, channelInfo, playerStateResolver);
    }

    @Override
    public final boolean shouldUpdate(Component component, Component component2) {
        HardPreviewPluginComponent previousComponent = (HardPreviewPluginComponent) component;
        HardPreviewPluginComponent nextComponent = (HardPreviewPluginComponent) component2;
        RichVideoPlayerParams previousModel = (previousComponent == null) ? null : previousComponent.videoSpec;
        RichVideoPlayerParams nextModel = (nextComponent == null) ? null : nextComponent.videoSpec;
        // The update decision rests on video id alone. A missing next model forces an update. A
        // missing previous model alongside a present next one skips the update. Otherwise an
        // update happens only when the ids differ: ids "x" and "x" give false, "x" and "y" give
        // true.
        NullablePair nullablePair = new NullablePair(previousModel, nextModel);
        RichVideoPlayerParams secondModel = (RichVideoPlayerParams) nullablePair.second;
        if (secondModel == null) {
            return true;
        }
        RichVideoPlayerParams firstModel = (RichVideoPlayerParams) nullablePair.first;
        if (firstModel == null) {
            return false;
        }
        return !ComponentUtils.areEqual(secondModel.getId(), firstModel.getId());
    }

    @Override
    public final boolean isEqualTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        HardPreviewPluginComponent other = (HardPreviewPluginComponent) component;
        // Components with the same id count as equal without any prop comparison. Otherwise all
        // six comparable fields must match under null-aware equals.
        if (super.id != ((Component) other).id) {
            if (this.eventSource != null ? !this.eventSource.equals(other.eventSource) : other.eventSource != null) {
                return false;
            }
            if (this.playerState != null ? !this.playerState.equals(other.playerState) : other.playerState != null) {
                return false;
            }
            if (this.sessionInfo != null ? !this.sessionInfo.equals(other.sessionInfo) : other.sessionInfo != null) {
                return false;
            }
            if (this.pluginConfig != null ? !this.pluginConfig.equals(other.pluginConfig) : other.pluginConfig != null) {
                return false;
            }
            if (this.videoSpec != null ? !this.videoSpec.equals(other.videoSpec) : other.videoSpec != null) {
                return false;
            }
            if (this.viewState != null ? !this.viewState.equals(other.viewState) : other.viewState != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // obj must be a Component, because it is cast before delegating to isEqualTo.
        return isEqualTo((Component) obj);
    }


    @Override
    public final int getMountType() {
        return 3;
    }


    @Override
    public final boolean isMountSizeDependent() {
        return false;
    }


    @Override
    public final boolean canMountIncrementally() {
        return true;
    }


    @Override
    public final boolean isPureRender() {
        return true;
    }


    @Override
    public final boolean supportsPreload() {
        return true;
    }
}
