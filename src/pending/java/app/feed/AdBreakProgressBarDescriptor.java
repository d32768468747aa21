/*
 * Builds the ad-break progress bar component for video players whose params pass the BFL check.
 * createComponent wraps the channel in a new PlayerActionSet and passes it to
 * createComponentWithActions. That method fills the component's fields through a builder, marks
 * each one in a BitSet, and checks the BitSet before returning the component. On either path, a
 * missing channel is reported under the same error key and gives null instead of a component.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.BitSet;

public final class AdBreakProgressBarDescriptor extends AbstractPlayerFactory {

    /**
     * Scoped injector used only to fetch the error reporter.
     */
    public ScopedProvider2 injector;

    public AdBreakProgressBarDescriptor(InjectorContext ctx) {
        this.injector = new ScopedProvider2(1, ctx);
    }

    @Override
    public final Component createComponent(
            ComponentContext ctx,
            RichVideoPlayerParams videoPlayerPartDefinition,
            ChannelInfo channelInfo,
            ComponentLayout3 layoutSpec,
            ComponentStateStore stateStore,
            PlaybackState2 playbackSpec,
            PlayerOrigin playerOrigin,
            PlayerType playerType) {
        // Without a channel no action set can be built, so the error is reported and no component
        // is returned.
        if (channelInfo == null) {
            ((ErrorReporter2) ServiceLocator2.getService(0, 0xa282, this.injector))
                    .report("Groot_no_event_bus", "AdBreakProgressBarDescriptor");
            return null;
        } else {
            PlayerActionSet openChannelAction = new PlayerActionSet();
            openChannelAction.setChannel(channelInfo);
            // The final callback argument is null here; createComponentWithActions does not read
            // it.
            return this.createComponentWithActions(
                    ctx, videoPlayerPartDefinition, openChannelAction,
                    layoutSpec, stateStore, playbackSpec, playerOrigin, playerType, null);
        }
    }

    @Override
    public final Integer getTypeId() {
        return ComponentTypes.AD_BREAK_DESCRIPTOR;
    }

    @Override
    public final boolean isSupported(
            RichVideoPlayerParams instance,
            LayoutContext ctx,
            PlayerOrigin playerOrigin,
            PlayerType playerType) {
        if(instance != null) {
            VideoPlayerParams videoParams = instance.videoParams;
            // The params and their videoParams must both be non-null before BFL is consulted; any
            // null gives false.
            if(videoParams != null && videoParams.BFL()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Component createComponentWithActions(
            ComponentContext ctx,
            RichVideoPlayerParams feedModel,
            PlayerActionSet actionsSpec,
            ComponentLayout3 layoutSpec,
            ComponentStateStore stateStore,
            PlaybackState2 playbackSpec,
            PlayerOrigin playerOrigin,
            PlayerType playerType,
            EventHandler callbackSpec) {
        // Both the action set and its channel are checked, because a direct caller may pass either
        // one as null.
        if(actionsSpec == null || actionsSpec.channel == null) {
            ((ErrorReporter2) ServiceLocator2.getService(0, 0xa282, this.injector))
                    .report("Groot_no_event_bus", "AdBreakProgressBarDescriptor");
            return null;
        } else {
            ComponentBuilderCBuilderShape4_0S0400000 builder =
                    new ComponentBuilderCBuilderShape4_0S0400000(698);
            // builder.A02 holds this new component, so the field writes below land on the object
            // that is returned.
            ComponentBuilderCBuilderShape4_0S0400000.AB7(
                    builder,
                    ctx,
                    new AdBreakProgressBarComponent());
            ((AdBreakProgressBarComponent) builder.A02).feedModel = feedModel;
            ((BitSet) builder.A00).set(4);
            ChannelInfo exposureLoggerProvider = actionsSpec.channel;
            ((AdBreakProgressBarComponent) builder.A02).channelInfo = exposureLoggerProvider;
            ((BitSet) builder.A00).set(3);
            builder.A1t(PositionType.ABSOLUTE);
            ((AdBreakProgressBarComponent) builder.A02).playerOrigin = playerOrigin;
            ((BitSet) builder.A00).set(1);
            ((AdBreakProgressBarComponent) builder.A02).stateStore = stateStore;
            ((BitSet) builder.A00).set(0);
            ((AdBreakProgressBarComponent) builder.A02).playerType = playerType;
            ((BitSet) builder.A00).set(2);
            ((AdBreakProgressBarComponent) builder.A02).layout = layoutSpec;
            ((BitSet) builder.A00).set(5);
            builder.A0m(100.0F);
            builder.A10(100.0F);
            // The count 6 matches bits 0 to 5 set above, one per assigned field. Any new field
            // tracked this way needs its own bit and a larger count.
            ComponentUtils.checkArgs(6, (BitSet) builder.A00, (String[]) builder.A01);
            return (AdBreakProgressBarComponent) builder.A02;
        }
    }

    @Override
    public final Class getModelClass() {
        // No model class is declared for this descriptor.
        return null;
    }

    @Override
    public final String getName() {
        // The same string is passed as the second argument of the error reports above.
        return "AdBreakProgressBarDescriptor";
    }
}
