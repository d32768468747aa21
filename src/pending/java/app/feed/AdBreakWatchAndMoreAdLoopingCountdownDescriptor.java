/*
 * Builds the looping countdown component shown with ad breaks. It uses the same builder steps as
 * the progress bar descriptor, but stores the whole action set on the component as well as its
 * channel. It reports the same type id and the same isSupported test as
 * AdBreakProgressBarDescriptor. Because it implements ComponentDescriptor directly, it offers only
 * the action-set entry point.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.BitSet;

/**
 * Descriptor for AdBreakWatchAndMoreAdLoopingCountdownComponent.
 */
public final class AdBreakWatchAndMoreAdLoopingCountdownDescriptor implements ComponentDescriptor {

    /**
     * Used only to look up the error reporter for the null-channel case.
     */
    public ScopedProvider2 injector;

    public AdBreakWatchAndMoreAdLoopingCountdownDescriptor(InjectorContext ctx) {
        this.injector = new ScopedProvider2(1, ctx);
    }

    /**
     * Gets the component type identifier.
     */
    @Override
    public final Integer getTypeId() {
        // AdBreakProgressBarDescriptor returns the same id, so the id alone does not tell the two
        // apart.
        return ComponentTypes.AD_BREAK_DESCRIPTOR;
    }

    /**
     *  Creates the AdBreakWatchAndMoreAdLoopingCountdownComponent; needs a PlayerActionSet with a channel.
     */
    @Override
    public final Component createComponentWithActions(
            ComponentContext ctx,
            RichVideoPlayerParams videoPlayerPartDefinition,
            PlayerActionSet playerActions,
            ComponentLayout3 layout,
            ComponentStateStore stateStore,
            PlaybackState2 playbackSpec,
            PlayerOrigin playerOrigin,
            PlayerType playerType,
            EventHandler callbackSpec) {
        // A null action set and an action set without a channel both end here, with the same error
        // key and a null result.
        if(playerActions == null || playerActions.channel == null) {
            ((ErrorReporter2) ServiceLocator2.getService(0, 0xa282, this.injector))
                    .report("Groot_no_event_bus", "AdBreakWatchAndMoreAdLoopingCountdownDescriptor");
            return null;
        } else {
            ComponentBuilderCBuilderShape4_0S0400000 builder =
                    new ComponentBuilderCBuilderShape4_0S0400000(699);
            // The component is constructed with the Android context from ctx, and builder.A02 then
            // holds it for the writes below.
            ComponentBuilderCBuilderShape4_0S0400000.AB8(
                    builder,
                    ctx,
                    new AdBreakWatchAndMoreAdLoopingCountdownComponent(ctx.androidContext));
            ((AdBreakWatchAndMoreAdLoopingCountdownComponent) builder.A02).feedModel = videoPlayerPartDefinition;
            ((BitSet) builder.A00).set(5);
            // The channel is stored in its own field even though the whole action set is stored
            // too.
            ChannelInfo exposureLoggerProvider = playerActions.channel;
            ((AdBreakWatchAndMoreAdLoopingCountdownComponent) builder.A02).channelInfo = exposureLoggerProvider;
            ((BitSet) builder.A00).set(4);
            ((AdBreakWatchAndMoreAdLoopingCountdownComponent) builder.A02).playerActions = playerActions;
            ((BitSet) builder.A00).set(0);
            builder.A1t(PositionType.ABSOLUTE);
            ((AdBreakWatchAndMoreAdLoopingCountdownComponent) builder.A02).playerOrigin = playerOrigin;
            ((BitSet) builder.A00).set(2);
            ((AdBreakWatchAndMoreAdLoopingCountdownComponent) builder.A02).stateStore = stateStore;
            ((BitSet) builder.A00).set(1);
            ((AdBreakWatchAndMoreAdLoopingCountdownComponent) builder.A02).playerType = playerType;
            ((BitSet) builder.A00).set(3);
            ((AdBreakWatchAndMoreAdLoopingCountdownComponent) builder.A02).layout = layout;
            ((BitSet) builder.A00).set(6);
            builder.A0m(100.0F);
            builder.A10(100.0F);
            // Seven fields are tracked, bits 0 to 6, so the count here is 7, not the progress
            // bar's 6.
            ComponentUtils.checkArgs(7, (BitSet) builder.A00, (String[]) builder.A01);
            return (AdBreakWatchAndMoreAdLoopingCountdownComponent) builder.A02;
        }
    }

    @Override
    public final boolean isSupported(
            RichVideoPlayerParams instance,
            LayoutContext ctx,
            PlayerOrigin playerOrigin,
            PlayerType playerType) {
        if(instance != null) {
            VideoPlayerParams videoParams = instance.videoParams;
            // A null params or videoParams gives false without calling BFL.
            if(videoParams != null && videoParams.BFL()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Class getModelClass() {
        // No model class is declared.
        return null;
    }

    @Override
    public final String getName() {
        // Matches the name used in this class's error reports.
        return "AdBreakWatchAndMoreAdLoopingCountdownDescriptor";
    }
}
