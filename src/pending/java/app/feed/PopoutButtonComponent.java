/*
 * Mounts a square popout button plugin whose side is an icon dimension that prepare reads from
 * resources. mount binds the plugin to the origin, player type, params, event bus and state
 * resolver, together with a playback controller made by an injected provider. The icon size
 * belongs to each instance: shallow copies drop it and transferFrom brings it over, so prepare or
 * transferFrom must run before onMeasure. Update and equality both key on the video id and on the
 * comparable props.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.facebook.inject.APAProvider;
import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.plugins.PopoutButtonPlugin;

public final class PopoutButtonComponent extends Component {
    @Comparable(type = 13)
    public RichVideoPlayerParams videoSpec;

    @Comparable(type = 13)
    public PlayerActionSet eventSource;

    @Comparable(type = 13)
    public PlayerStateResolver playerState;

    @Comparable(type = 13)
    public PlayerOrigin sessionInfo;

    @Comparable(type = 13)
    public PlayerType config;
    /**
     * Built from the context's injector. mount uses it to get the controller provider, and
     * isPreloadable uses it to get the feature flags.
     */
    public ScopedProvider2 injector;
    /**
     * Set by prepare or copied by transferFrom, and null right after makeShallowCopy. onMeasure
     * unboxes it without a null check.
     */
    public Integer iconSize;

    public PopoutButtonComponent(Context context) {
        super("PopoutButtonComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(3, locator);
    }

    @Override
    public final Integer getTypeId() {
        return Constants.TWO;
    }

    @Override
    public final Object createMountContent(Context context) {
        // The plugin is created under a fixed theme, so its styled attributes resolve against that
        // style.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.FacecastInteractionView_Regular);
        return new PopoutButtonPlugin(contextThemeWrapper);
    }

    @Override
    public final void prepare(ComponentContext2 c) {
        StateHolder2 stateHolder2 = new StateHolder2();
        // The cast truncates the dimension to whole pixels before it is stored.
        stateHolder2.set((int) c.getResources().getDimension(R.dimen.abc_dropdownitem_icon_width));
        this.iconSize = (Integer) stateHolder2.value;
    }

    @Override
    public final void onMeasure(ComponentContext2 c, ComponentLayout componentLayout, int widthSpec, int heightSpec, ComponentOutput size) {
        // Width and height both take iconSize, so the result is square whatever the measure specs
        // are.
        size.height = this.iconSize.intValue();
        size.width = this.iconSize.intValue();
    }

    @Override
    public final void unmount(ComponentContext2 c, Object obj) {
        ((PopoutButtonPlugin) obj).detach();
    }

    @Override
    public final void mount(ComponentContext2 c, Object obj) {
        PopoutButtonPlugin popoutButtonPlugin = (PopoutButtonPlugin) obj;
        RichVideoPlayerParams feedModel = this.videoSpec;
        PlayerOrigin playerOrigin = this.sessionInfo;
        PlayerType playerType = this.config;
        PlayerActionSet adBreakProps = this.eventSource;
        PlayerStateResolver playerStateResolver = this.playerState;
        APAProvider aPAProvider = (APAProvider) ServiceLocator2.getScopedInstance(1, 42177, this.injector);

        ChannelInfo channelInfo = adBreakProps.bus;
        // The bus and the state resolver are both required. If either is null, Preconditions
        // throws NullPointerException before anything is bound.
        Preconditions.checkNotNull(channelInfo);
        Preconditions.checkNotNull(playerStateResolver);
        // Each mount creates a new playback controller from the same origin, type, params and
        // resolver that the plugin is bound with.
        popoutButtonPlugin.bindWithController(playerOrigin, playerType, feedModel, channelInfo, playerStateResolver, aPAProvider.createGrootPlaybackController(playerOrigin, playerType, feedModel, playerStateResolver));
    }

    @Override
    public final boolean isPreloadable() {
        // Whether preloading happens is decided by an injected feature flag.
        return ((FeatureFlags10) ServiceLocator2.getScopedInstance(2, 16534, this.injector)).preloadEnabled;
    }

    @Override
    public final boolean shouldUpdate(Component component, Component component2) {
        PopoutButtonComponent previousComponent = (PopoutButtonComponent) component;
        PopoutButtonComponent nextComponent = (PopoutButtonComponent) component2;
        RichVideoPlayerParams nextModel = null;
        RichVideoPlayerParams previousModel = (previousComponent == null) ? null : previousComponent.videoSpec;
        if (nextComponent != null) {
            nextModel = nextComponent.videoSpec;
        }
        NullablePair nullablePair = new NullablePair(previousModel, nextModel);
        RichVideoPlayerParams secondModel = (RichVideoPlayerParams) nullablePair.second;
        RichVideoPlayerParams firstModel = (RichVideoPlayerParams) nullablePair.first;
        // A missing model on either side forces an update. When both are present, only differing
        // video ids cause one.
        if (secondModel == null || firstModel == null) {
            return true;
        }
        return !ComponentUtils.areEqual(secondModel.getId(), firstModel.getId());
    }

    @Override
    public final Component makeShallowCopy() {
        PopoutButtonComponent popoutButtonComponent = (PopoutButtonComponent) super.makeShallowCopy();
        // The copy starts without a size; prepare or transferFrom must supply one before the copy
        // is measured.
        popoutButtonComponent.iconSize = null;
        return popoutButtonComponent;
    }

    @Override
    public final void transferFrom(Component component) {
        // Only the computed icon size is taken from the other instance; no props are copied.
        this.iconSize = ((PopoutButtonComponent) component).iconSize;
    }

    @Override
    public final boolean isEqualTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        PopoutButtonComponent other = (PopoutButtonComponent) component;
        // The same id short-circuits to equal. Otherwise all five comparable props must match
        // under null-aware equals.
        if (super.id != ((Component) other).id) {
            if (this.eventSource != null ? !this.eventSource.equals(other.eventSource) : other.eventSource != null) {
                return false;
            }
            if (this.sessionInfo != null ? !this.sessionInfo.equals(other.sessionInfo) : other.sessionInfo != null) {
                return false;
            }
            if (this.config != null ? !this.config.equals(other.config) : other.config != null) {
                return false;
            }
            if (this.videoSpec != null ? !this.videoSpec.equals(other.videoSpec) : other.videoSpec != null) {
                return false;
            }
            if (this.playerState != null ? !this.playerState.equals(other.playerState) : other.playerState != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // obj must be a Component, because it is cast before delegating.
        return isEqualTo((Component) obj);
    }


    @Override
    public final int getMountType() {
        return 1;
    }


    @Override
    public final boolean isMountSizeDependent() {
        return true;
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
