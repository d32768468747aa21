/*
 * Describes a viewability logging component for non-sponsored videos, gated by an experiment.
 * createComponent builds an OrganicViewabilityLoggingComponent positioned absolutely, passing in
 * the video params, event bus and origin. It returns null instead when no event bus is available.
 */
package app.feed;

import com.facebook.litho.SlottedComponentBuilder;

import java.util.BitSet;

public final class OrganicViewabilityLoggingDescriptor implements AdBreakDescriptor {
    public ScopedProvider2 provider;

    public OrganicViewabilityLoggingDescriptor(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(2, injectorContext);
    }

    @Override // app.feed.AdBreakDescriptor
    public final Integer getDescriptorType() {
        return Constants.DESCRIPTOR_TYPE;
    }

    @Override // app.feed.AdBreakDescriptor
    public final String getName() {
        return "OrganicViewabilityLoggingDescriptor";
    }

    @Override // app.feed.AdBreakDescriptor
    public final Class getModelClass() {
        return null;
    }

    @Override // app.feed.AdBreakDescriptor
    public final Component createComponent(ComponentContext2 c, RichVideoPlayerParams videoParams, PlayerActionSet props, PlayerStateResolver visibilityStateResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState, PlayerOrigin origin, PlayerType playerType, ComponentEvent parentDispatcher) {
        // Without an action set or event bus nothing is built, and the miss is soft-reported under
        // this descriptor's name.
        if (props == null || props.eventBus == null) {
            ((ErrorReporter2) ServiceLocator2.getScopedInstance(0, 41602, this.provider)).softReport("Groot_no_event_bus", "OrganicViewabilityLoggingDescriptor");
            return null;
        }
        SlottedComponentBuilder builder = new SlottedComponentBuilder(702);
        SlottedComponentBuilder.initOrganicViewabilityComponent(builder, c, new OrganicViewabilityLoggingComponent(c.androidContext));
        // Each assigned prop is marked in the required-props bit set
        ((OrganicViewabilityLoggingComponent) builder.firstSlot).videoParams = videoParams;
        ((BitSet) builder.fourthSlot).set(2);
        EventBus4 eventBus = props.eventBus;
        ((OrganicViewabilityLoggingComponent) builder.firstSlot).eventBus = eventBus;
        ((BitSet) builder.fourthSlot).set(1);
        builder.setPositionType(PositionType.ABSOLUTE);
        ((OrganicViewabilityLoggingComponent) builder.firstSlot).origin = origin;
        ((BitSet) builder.fourthSlot).set(0);
        // The count of 3 matches bits 0, 1 and 2 set above; a new required prop needs its bit set
        // and this count raised.
        RequiredPropsChecker.checkRequiredProps(3, (BitSet) builder.fourthSlot, (String[]) builder.secondSlot);
        return (OrganicViewabilityLoggingComponent) builder.firstSlot;
    }

    @Override // app.feed.AdBreakDescriptor
    public final boolean isEligible(RichVideoPlayerParams videoParams, AdOverlayRef adOverlayRef, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Eligible only when params exist, the video is not sponsored and the experiment gate is
        // on. The sponsored test is the reverse of the one the inline end-screen descriptor uses.
        return videoParams != null && videoParams.videoPlayerParams != null && !videoParams.videoPlayerParams.isSponsored() && ((ExperimentGate3) ServiceLocator2.getScopedInstance(1, 16680, this.provider)).isEnabled();
    }
}
