/*
 * Renders the two choices of the latency picker, normal and low, as list rows, each with a title,
 * a subtitle and a circle icon. The row that matches the current state shows a filled checkmark
 * circle. Tapping a row fires an event handler with id 1019406794 that carries the context, the
 * channel and the chosen boolean. handleEvent then posts a LoopEvent on the channel and queues a
 * type 0 state update, which LatencySelectState applies. The starting state comes from the
 * lowLatencyEnabled prop through restoreState, and copyState and makeShallowCopy keep that state
 * with each component instance.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

public final class LatencySelectListComponent extends Component {
    /**
     * Shared by both rows and passed to each list item's build call.
     */
    public static final CallerContext callerContext = CallerContext.A09("LatencySelectListComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean lowLatencyEnabled;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ChannelInfo eventBus;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public LatencySelectState stateHolder;

    public LatencySelectListComponent() {
        super("LatencySelectListComponent");
        // Each new component gets its own container, which starts with isLowLatency false until
        // restoreState runs.
        this.stateHolder = new LatencySelectState();
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext) {
        ChannelInfo channelInfo = this.eventBus;
        // True means low latency is the current choice. For example, when it is false the normal
        // row gets a filled CHECKMARK_CIRCLE and the low row gets an unfilled CIRCLE.
        boolean z = this.stateHolder.isLowLatency;
        ContainerBuilder componentBuilder = ContainerFactory.create(componentContext);
        ComponentLayoutBuilder2 listItemBuilder = ListItemContainer.create(componentContext);
        listItemBuilder.setTitle(R.string.live_video_latency_menu_item_header_normal);
        listItemBuilder.setSubtitle(R.string.live_video_latency_menu_item_body_normal);
        // The false argument marks this as the normal-latency row; handleEvent reads it back from
        // params[2].
        listItemBuilder.setClickHandler(EventHandlerFactory.create(LatencySelectListComponent.class, componentContext, 1019406794, new Object[]{componentContext, channelInfo, false}));
        IconBuilder3 icon = new IconBuilder3(componentContext).setIconName(z ? IconName.CIRCLE : IconName.CHECKMARK_CIRCLE);
        icon.filled = !z;
        icon.tint = null;
        listItemBuilder.setStartIcon(ComponentHolder7.of(icon.setContentDescription("Normal latency toggle icon").build()));
        componentBuilder.addComponent(listItemBuilder.build(callerContext));
        ComponentLayoutBuilder2 listItemBuilder2 = ListItemContainer.create(componentContext);
        listItemBuilder2.setTitle(R.string.live_video_latency_menu_item_header_low);
        listItemBuilder2.setSubtitle(R.string.live_video_latency_menu_item_body_low);
        // Same handler id as the normal row, but with true, so one case in handleEvent serves both
        // rows.
        listItemBuilder2.setClickHandler(EventHandlerFactory.create(LatencySelectListComponent.class, componentContext, 1019406794, new Object[]{componentContext, channelInfo, true}));
        IconBuilder3 icon2 = new IconBuilder3(componentContext).setIconName(z ? IconName.CHECKMARK_CIRCLE : IconName.CIRCLE);
        icon2.filled = z;
        icon2.tint = null;
        listItemBuilder2.setStartIcon(ComponentHolder7.of(icon2.setContentDescription("Low latency toggle icon").build()));
        componentBuilder.addComponent(listItemBuilder2.build(callerContext));
        return componentBuilder.component;
    }

    @Override
    public final void restoreState(ComponentContext componentContext) {
        // Passes the prop through a StateHolderImpl and stores the value read back as the initial
        // isLowLatency.
        StateHolder stateHolder = new StateHolderImpl();
        stateHolder.addValue(this.lowLatencyEnabled);
        this.stateHolder.isLowLatency = ((Boolean) stateHolder.state).booleanValue();
    }

    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((LatencySelectState) stateContainer2).isLowLatency = ((LatencySelectState) stateContainer).isLowLatency;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets a fresh state container so it doesn't share state with the original; its
        // value is later filled through copyState or restoreState.
        LatencySelectListComponent latencySelectListComponent = (LatencySelectListComponent) super.makeShallowCopy();
        latencySelectListComponent.stateHolder = new LatencySelectState();
        return latencySelectListComponent;
    }

    @Override
    public final StateContainer getStateHolder() {
        return this.stateHolder;
    }

    @Override
    public final Object handleEvent(EventHandler eventHandler, Object obj) {
        Object[] objArr = eventHandler.params;
        switch (eventHandler.id) {
            // Hands the incoming event to the context passed in the handler's params.
            case -1048037474:
                EventHandlerFactory.dispatch((ComponentContext) objArr[0], (ComponentEvent) obj);
                return null;
            case 1019406794:
                ComponentContext componentContext = (ComponentContext) objArr[0];
                ChannelInfo channelInfo = (ChannelInfo) objArr[1];
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                // The LoopEvent is posted even when the state update below is skipped.
                channelInfo.post(new LoopEvent(booleanValue));
                // The state is updated only while the context belongs to a component tree;
                // otherwise only the channel learns of the choice.
                if (componentContext.componentTree != null) {
                    // Type 0 matches the only case in LatencySelectState.applyStateUpdate, and
                    // args[0] carries the chosen boolean.
                    componentContext.updateStateAsync(new StateUpdate(0, booleanValue), "updateState:LatencySelectListComponent.updateIsLowLatencyEnabled");
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
