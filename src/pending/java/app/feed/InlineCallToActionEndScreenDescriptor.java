/*
 * Describes the inline call-to-action end screen for sponsored videos. isEligible accepts only
 * videos whose player params report sponsored. createComponent builds an
 * InlineCallToActionEndScreenComponent positioned absolutely over the player, wiring in the video
 * params, event bus, action set, origin, player API, player type and state resolver. It returns
 * null when feature flags skip an unprepared player, or when no event bus is available.
 */
package app.feed;

import com.facebook.litho.SlottedComponentBuilder;

import java.util.BitSet;

public final class InlineCallToActionEndScreenDescriptor implements AdBreakDescriptor {
    public ScopedProvider2 provider;

    public InlineCallToActionEndScreenDescriptor(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(2, injectorContext);
    }

    @Override // app.feed.AdBreakDescriptor
    public final Integer getDescriptorType() {
        return Constants.DESCRIPTOR_TYPE;
    }

    @Override // app.feed.AdBreakDescriptor
    public final String getName() {
        return "InlineCallToActionEndScreenDescriptor";
    }

    @Override // app.feed.AdBreakDescriptor
    public final Class getModelClass() {
        return null;
    }

    @Override // app.feed.AdBreakDescriptor
    public final Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams videoParams, PlayerActionSet props, PlayerStateResolver visibilityStateResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState, PlayerOrigin origin, PlayerType playerType, ComponentEvent parentDispatcher) {
        FeatureFlags10 featureFlags10 = (FeatureFlags10) ServiceLocator2.getScopedInstance(1, 16534, this.provider);
        // The end screen is skipped only when both flags are on and the state is exactly
        // UNPREPARED; any other combination still builds it.
        if (featureFlags10.deferEndScreen && featureFlags10.skipUnpreparedEndScreen && playbackState == PlaybackState2.UNPREPARED) {
            return null;
        }
        // A missing action set or event bus is soft-reported under this descriptor's name and
        // produces no component.
        if (props == null || props.eventBus == null) {
            ((ErrorReporter2) ServiceLocator2.getScopedInstance(0, 41602, this.provider)).softReport("Groot_no_event_bus", "InlineCallToActionEndScreenDescriptor");
            return null;
        }
        SlottedComponentBuilder builder = new SlottedComponentBuilder(701);
        SlottedComponentBuilder.initEndScreenComponent(builder, componentContext, new InlineCallToActionEndScreenComponent());
        // Each assigned prop is marked in the required-props bit set
        ((InlineCallToActionEndScreenComponent) builder.fourthSlot).videoParams = videoParams;
        ((BitSet) builder.firstSlot).set(5);
        EventBus4 eventBus = props.eventBus;
        ((InlineCallToActionEndScreenComponent) builder.fourthSlot).eventBus = eventBus;
        ((BitSet) builder.firstSlot).set(4);
        ((InlineCallToActionEndScreenComponent) builder.fourthSlot).props = props;
        ((BitSet) builder.firstSlot).set(0);
        builder.setPositionType(PositionType.ABSOLUTE);
        ((InlineCallToActionEndScreenComponent) builder.fourthSlot).origin = origin;
        ((BitSet) builder.firstSlot).set(2);
        ((InlineCallToActionEndScreenComponent) builder.fourthSlot).videoPlayerApi = videoPlayerApi;
        ((BitSet) builder.firstSlot).set(1);
        ((InlineCallToActionEndScreenComponent) builder.fourthSlot).playerType = playerType;
        ((BitSet) builder.firstSlot).set(3);
        ((InlineCallToActionEndScreenComponent) builder.fourthSlot).stateResolver = visibilityStateResolver;
        ((BitSet) builder.firstSlot).set(6);
        // The count of 7 matches bits 0 through 6, each set above. A new required prop needs both
        // its bit set and this count raised.
        RequiredPropsChecker.checkRequiredProps(7, (BitSet) builder.firstSlot, (String[]) builder.secondSlot);
        return (InlineCallToActionEndScreenComponent) builder.fourthSlot;
    }

    @Override // app.feed.AdBreakDescriptor
    public final boolean isEligible(RichVideoPlayerParams videoParams, AdOverlayRef adOverlayRef, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Null params or null player params make the video ineligible.
        return videoParams != null && videoParams.videoPlayerParams != null && videoParams.videoPlayerParams.isSponsored();
    }
}
