/*
 * Describes a watch-and-browse poll component whose eligibility is decided by an AudioRouteChecker
 * resolved from the provider. createComponent builds a PollWatchAndBrowseComponent from the video
 * params, origin, state resolver, action set and player type.
 */
package app.feed;

import com.facebook.litho.SlottedComponentBuilder;

import java.util.BitSet;

public final class VideoAdsPollWatchAndBrowseDescriptor implements AdBreakDescriptor {
    public ScopedProvider2 provider;

    public VideoAdsPollWatchAndBrowseDescriptor(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(1, injectorContext);
    }

    @Override // app.feed.AdBreakDescriptor
    public final Integer getDescriptorType() {
        return Constants.DESCRIPTOR_TYPE;
    }

    @Override // app.feed.AdBreakDescriptor
    public final String getName() {
        return "VideoAdsPollWatchAndBrowseDescriptor";
    }

    @Override // app.feed.AdBreakDescriptor
    public final Class getModelClass() {
        return null;
    }

    @Override // app.feed.AdBreakDescriptor
    public final Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams videoParams, PlayerActionSet props, PlayerStateResolver visibilityStateResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState, PlayerOrigin origin, PlayerType playerType, ComponentEvent parentDispatcher) {
        SlottedComponentBuilder pollBuilder = new SlottedComponentBuilder(141);
        SlottedComponentBuilder.initPollWatchAndBrowseComponent(pollBuilder, componentContext, new PollWatchAndBrowseComponent(componentContext.androidContext));
        // Each assigned required prop is marked in the required-props bit set
        ((PollWatchAndBrowseComponent) pollBuilder.firstSlot).videoParams = videoParams;
        ((BitSet) pollBuilder.fourthSlot).set(2);
        ((PollWatchAndBrowseComponent) pollBuilder.firstSlot).origin = origin;
        ((BitSet) pollBuilder.fourthSlot).set(1);
        ((PollWatchAndBrowseComponent) pollBuilder.firstSlot).stateResolver = visibilityStateResolver;
        ((BitSet) pollBuilder.fourthSlot).set(3);
        ((PollWatchAndBrowseComponent) pollBuilder.firstSlot).props = props;
        ((BitSet) pollBuilder.fourthSlot).set(0);
        ((PollWatchAndBrowseComponent) pollBuilder.firstSlot).playerType = playerType;
        // Four props, bits 0 through 3, are required and set above. playerType sets no bit, so it
        // is not one of the required props.
        RequiredPropsChecker.checkRequiredProps(4, (BitSet) pollBuilder.fourthSlot, (String[]) pollBuilder.secondSlot);
        return (PollWatchAndBrowseComponent) pollBuilder.firstSlot;
    }

    @Override // app.feed.AdBreakDescriptor
    public final boolean isEligible(RichVideoPlayerParams videoParams, AdOverlayRef adOverlayRef, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Only the video params reach the checker; overlay, origin and player type play no part in
        // eligibility.
        return ((AudioRouteChecker) ServiceLocator2.getScopedInstance(0, 33869, this.provider)).shouldShow(videoParams);
    }
}
