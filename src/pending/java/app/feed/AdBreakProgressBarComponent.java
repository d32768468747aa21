/*
 * Mounts an AdBreakProgressBarPlugin view and measures it from the video model's width.
 * AdBreakProgressBarDescriptor fills the six prop fields first. The framework then calls
 * createPlugin to make the plugin, onMount to bind it to the props and onUnmount to release it.
 * shouldRemeasure asks for a new measure only when the model's size changes. isEquivalentComponent
 * compares the props, so a component whose props all match can be treated as unchanged.
 */
package app.feed;

import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.litho.annotations.Comparable;

/**
 * Mount component that binds an AdBreakProgressBarPlugin. Its six fields are props, set by
 * AdBreakProgressBarDescriptor.
 */
public final class AdBreakProgressBarComponent extends Component {

    /**
     * Each prop field is compared in isEquivalentComponent and is set under its own bit by the
     * descriptor; a new prop must be added to both, and the descriptor's checkArgs count must be
     * raised.
     */
    @Comparable(type=13 )
    public ComponentStateStore stateStore;

    @Comparable(type=13 )
    public RichVideoPlayerParams feedModel;

    @Comparable(type=13 )
    public ChannelInfo channelInfo;

    @Comparable( type = 13 )
    public PlayerOrigin playerOrigin;

    @Comparable( type = 13 )
    public PlayerType playerType;

    @Comparable(type=13 )
    public ComponentLayout3 layout;

    public AdBreakProgressBarComponent() {
        super("AdBreakProgressBarComponent");
    }


    @Override
    public final int getMountType(){
        return 1;
    }



    @Override
    public final Integer getTypeId() {
        // AdBreakWatchAndMoreAdLoopingCountdownComponent returns the same id, so this value alone
        // does not tell the two components apart.
        return ComponentTypes.AD_BREAK_COMPONENT;
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    /**
     * onMount and onUnmount cast pluginObj back to AdBreakProgressBarPlugin, so the type created
     * here must match those casts.
     */
    @Override
    public final Object createPlugin(Context c) {
        return new AdBreakProgressBarPlugin(c);
    }

    @Override
    public final boolean isMountSpec() {
        return true;
    }


    @Override
    public final boolean hasTransitions() {
        return true;
    }

    @Override
    public final void onMeasure(
            ComponentContext context,
            ComponentLayout layout,
            int widthSpec,
            int heightSpec,
            SizeOutput size){
        // feedModel must be set before measuring; a null model throws here.
        MeasureUtils.measure(widthSpec, heightSpec, (float) this.feedModel.width, size);
    }

    @Override
    public final void onUnmount(ComponentContext context, Object pluginObj) {
        AdBreakProgressBarPlugin plugin = (AdBreakProgressBarPlugin) pluginObj;
        // Release runs on every unmount, including after a mount that skipped bind because
        // channelInfo was null.
        Tracer.A02("GrootPlugin.AdBreakProgressBarComponentSpec.onUnmount");
        // The trace section is closed in finally, so it stays balanced even when release throws.
        try {
            plugin.release();
        } finally {
            Tracer.A01();
        }
    }

    @Override
    public final void onMount(ComponentContext context, Object pluginObj) {
        AdBreakProgressBarPlugin plugin = (AdBreakProgressBarPlugin) pluginObj;
        // The props are read into locals before the trace section opens, and bind uses these
        // copies.
        ComponentStateStore prop2 = this.stateStore;
        RichVideoPlayerParams prop3 = this.feedModel;
        ChannelInfo prop4 = this.channelInfo;
        PlayerOrigin prop5 = this.playerOrigin;
        PlayerType prop6 = this.playerType;
        ComponentLayout3 prop9 = this.layout;
        Tracer.A02("GrootPlugin.AdBreakProgressBarComponentSpec.onMount");
        try {
            // Without a channel the plugin is mounted but never bound.
            if (prop4 != null) {
                // bind takes its arguments in a different order from the fields: origin, type,
                // model, channel, layout, then stateStore.
                plugin.bind(prop5, prop6, prop3, prop4, prop9, prop2);
            }
        } finally {
            Tracer.A01();
        }
    }

    /**
     * A null old model always asks for a measure, and a null new model never does. Otherwise only
     * a change in getSize() counts, so two different models of equal size give false.
     */
    @Override
    public final boolean shouldRemeasure(Component old, Component newComponent) {
        AdBreakProgressBarComponent old2 = (AdBreakProgressBarComponent) old;
        AdBreakProgressBarComponent new2 = (AdBreakProgressBarComponent) newComponent;
        // A null component on either side becomes a null model in the pair, so the null checks
        // below also cover a missing component.
        ChangePair changes = new ChangePair(
                old2 == null ? null : old2.feedModel,
                new2 == null ? null : new2.feedModel);
        RichVideoPlayerParams oldDimensions = (RichVideoPlayerParams) changes.previous;
        if (oldDimensions == null) {
            return true;
        } else {
            RichVideoPlayerParams newDimensions = (RichVideoPlayerParams) changes.next;
            if (newDimensions == null) {
                return false;
            } else {
                return !ComponentUtils2.isEqual(oldDimensions.getSize(), newDimensions.getSize());
            }
        }
    }

    @Override
    public final boolean isEquivalent(Object o) {
        // A non-Component argument throws ClassCastException rather than returning false.
        return this.isEquivalentComponent((Component) o);
    }

    @Override
    public final boolean isEquivalentComponent(Component comp) {
        if (this == comp) {
            return true;
        } else if (comp != null && this.getClass() == comp.getClass()) {
            AdBreakProgressBarComponent other = (AdBreakProgressBarComponent) comp;
            // Equal componentIds count as equivalent without comparing props. Otherwise all six
            // props must match, and two nulls count as a match.
            if (super.componentId != other.componentId) {
                if (stateStore == null) {
                    if (other.stateStore != null) {
                        return false;
                    }
                } else if (!stateStore.equals(other.stateStore)) {
                    return false;
                }
                if (playerOrigin == null) {
                    if (other.playerOrigin != null) {
                        return false;
                    }
                } else if (!playerOrigin.equals(other.playerOrigin)) {
                    return false;
                }
                if (playerType == null) {
                    if (other.playerType != null) {
                        return false;
                    }
                } else if (!playerType.equals(other.playerType)) {
                    return false;
                }
                if (channelInfo == null) {
                    if (other.channelInfo != null) {
                        return false;
                    }
                } else if (!channelInfo.equals(other.channelInfo)) {
                    return false;
                }
                if (feedModel == null) {
                    if (other.feedModel != null) {
                        return false;
                    }
                } else if (!feedModel.equals(other.feedModel)) {
                    return false;
                }
                if (layout == null) {
                    if (other.layout != null) {
                        return false;
                    }
                } else if (!layout.equals(other.layout)) {
                    return false;
                }
            }

            // Reached when the componentIds match or when every prop matched.
            return true;
        } else {
            return false;
        }
    }
}
