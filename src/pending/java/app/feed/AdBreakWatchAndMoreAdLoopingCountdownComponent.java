/*
 * Mounts a CountdownView and measures it from the video model's width.
 * AdBreakWatchAndMoreAdLoopingCountdownDescriptor fills the seven prop fields. The framework then
 * calls createPlugin for the view, onMount to bind it and onUnmount to release it. shouldRemeasure
 * asks for a new measure only when the model's size changes. Unlike AdBreakProgressBarComponent,
 * this component needs an Android Context at construction to build its own scoped injector. It
 * also carries playerActions as an extra prop, which is compared for equivalence but not bound.
 */
package app.feed;

import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.litho.annotations.Comparable;

/**
 * Mount component that binds a CountdownView. Its seven fields are props, set by
 * AdBreakWatchAndMoreAdLoopingCountdownDescriptor.
 */
public final class AdBreakWatchAndMoreAdLoopingCountdownComponent extends Component {

    /**
     * Each prop field is compared in isEquivalentComponent and is set under its own bit by the
     * descriptor, whose checkArgs count must equal the number of props.
     */
    @Comparable( type= 13 )
    public ComponentStateStore stateStore;

    @Comparable(type=13)
    public RichVideoPlayerParams feedModel;

    /**
     * The descriptor also sets channelInfo from this set's channel, so both props come from the
     * same object.
     */
    @Comparable(type=13)
    public PlayerActionSet playerActions;

    @Comparable(type=13)
    public ChannelInfo channelInfo;

    @Comparable(type=13)
    public PlayerOrigin playerOrigin;

    @Comparable( type = 13 )
    public PlayerType playerType;

    @Comparable(type=13)
    public ComponentLayout3 layout;

    /**
     * Created once per instance in the constructor, from the InjectorContext that belongs to the
     * given Android context.
     */
    public ScopedProvider2 injector;

    /**
     * Needs an Android Context, because the component builds its own scoped provider from that
     * context's ServiceLocator.
     */
    public AdBreakWatchAndMoreAdLoopingCountdownComponent(Context context) {
        super("AdBreakWatchAndMoreAdLoopingCountdownComponent");
        // ServiceLocator2.get maps the Android context to an InjectorContext; the descriptor
        // passes ctx.androidContext here.
        InjectorContext injectCtx = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, injectCtx);
    }

    @Override
    public final int getMountType(){
        return 1;
    }

    @Override
    public final Integer getTypeId() {
        // Same type id as AdBreakProgressBarComponent.
        return ComponentTypes.AD_BREAK_COMPONENT;
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final Object createPlugin(Context c) {
        // The casts in onMount and onUnmount expect a CountdownView, so the type created here must
        // match them.
        return new CountdownView(c);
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
        // feedModel must be non-null when measured, or this line throws.
        MeasureUtils.measure(widthSpec, heightSpec, (float) this.feedModel.width, size);
    }

    @Override
    public final void onUnmount(ComponentContext context, Object pluginObj) {
        CountdownView plugin = (CountdownView) pluginObj;
        // Release runs on every unmount, including after a mount that skipped bind because
        // channelInfo was null.
        Tracer.A02("GrootPlugin.AdBreakWatchAndMoreAdLoopingCountdownComponentSpec.onUnmount");
        try {
            // finally keeps the trace section closed even if release throws.
            plugin.release();
        } finally {
            Tracer.A01();
        }
    }

    @Override
    public final void onMount(ComponentContext context, Object pluginObj) {
        CountdownView plugin = (CountdownView) pluginObj;
        // The props are read into locals before the trace section opens. bind receives origin,
        // type, model, channel, layout and stateStore in that order.
        ComponentStateStore prop2 = this.stateStore;
        RichVideoPlayerParams prop3 = this.feedModel;
        ChannelInfo prop4 = this.channelInfo;
        PlayerOrigin prop5 = this.playerOrigin;
        PlayerType prop6 = this.playerType;
        ComponentLayout3 prop9 = this.layout;
        Tracer.A02("GrootPlugin.AdBreakWatchAndMoreAdLoopingCountdownComponentSpec.onMount");
        try {
            // With no channel the view is never bound. playerActions is not among the bound
            // values; it only takes part in the equivalence check.
            if (prop4 != null) {
                plugin.bind(prop5, prop6, prop3, prop4, prop9, prop2);
            }
        } finally {
            Tracer.A01();
        }
    }

    /**
     * Only the feedModel size decides. A null old model gives true and a null new model gives
     * false. Two non-null models remeasure only when their getSize() values differ, so a changed
     * model with the same size keeps its measure.
     */
    @Override
    public final boolean shouldRemeasure(Component oldComponent, Component newComponent) {
        AdBreakWatchAndMoreAdLoopingCountdownComponent old2 =
                (AdBreakWatchAndMoreAdLoopingCountdownComponent) oldComponent;
        AdBreakWatchAndMoreAdLoopingCountdownComponent new2 =
                (AdBreakWatchAndMoreAdLoopingCountdownComponent) newComponent;
        // A missing component becomes a null model here, so the null checks below also cover it.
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
                Object oldSize = oldDimensions.getSize();
                Object newSize = newDimensions.getSize();
                return !ComponentUtils2.isEqual(oldSize, newSize);
            }
        }
    }


    @Override
    public final boolean isEquivalent(Object o) {
        // A non-Component argument throws ClassCastException.
        return this.isEquivalentComponent((Component) o);
    }

    @Override
    public final boolean isEquivalentComponent(Component comp) {
        if (this == comp) {
            return true;
        } else if (comp != null && this.getClass() == comp.getClass()) {
            AdBreakWatchAndMoreAdLoopingCountdownComponent other =
                    (AdBreakWatchAndMoreAdLoopingCountdownComponent) comp;
            // Matching componentIds return true at once. Otherwise all seven props, playerActions
            // included, must be equal or both null.
            if (super.componentId != other.componentId) {
                // playerActions is compared first, ahead of the six props shared with the progress
                // bar component; the order only changes which mismatch returns false first.
                if (playerActions == null) {
                    if (other.playerActions != null) {
                        return false;
                    }
                } else if (!playerActions.equals(other.playerActions)) {
                    return false;
                }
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
            // Reached when the componentIds match or when all seven props matched.
            return true;
        } else {
            return false;
        }
    }
}
