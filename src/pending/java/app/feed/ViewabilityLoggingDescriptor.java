/*
 * Decides whether a player gets the viewability logging component, and builds that component.
 * isEligible depends only on the player's video params. createComponent needs the ad-break props'
 * event bus, because the component's listener subscribes to it on mount.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.BitSet;

/**
 * Provides the viewability logging component for video players.
 */
public final class ViewabilityLoggingDescriptor implements ComponentDescriptor {
    public ScopedProvider2 injector;

    @Override // app.feed.ComponentDescriptor
    public final Integer getComponentType() {
        return Constants.VIEWABILITY_LOGGING_COMPONENT_TYPE;
    }

    public ViewabilityLoggingDescriptor(InjectorContext context) {
        this.injector = new ScopedProvider2(1, context);
    }

    @Override // app.feed.ComponentDescriptor
    public final boolean isEligible(RichVideoPlayerParams params, LayoutContext layoutContext, PlayerOrigin playerOrigin, PlayerType playerType) {
        VideoPlayerParams videoPlayerParams;
        // Null params or null video params make the player ineligible; otherwise the result comes
        // from the video params.
        if (params == null || (videoPlayerParams = params.videoPlayerParams) == null) {
            return false;
        }
        return videoPlayerParams.BFL();
    }

    @Override // app.feed.ComponentDescriptor
    public final Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams params, PlayerActionSet adBreakProps, PlayerStateResolver playerStateResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType, ComponentEvent componentEvent) {
        // The event bus is required. Without it an error is reported and null is returned, so no
        // component is created for this player.
        if (adBreakProps != null && adBreakProps.eventBus != null) {
            // Each of the three required props, params, event bus and origin, is set on the new
            // component and marks one of bits 0 to 2 before the check against the count 3.
            ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(702);
            ComponentBuilderCBuilderShape4_0S0400000.ABB(builder, componentContext, new ViewabilityLoggingComponent(componentContext.androidContext));
            ((ViewabilityLoggingComponent) builder.A00).mPlayerParams = params;
            ((BitSet) builder.A03).set(2);
            EventBus4 eventBus = adBreakProps.eventBus;
            ((ViewabilityLoggingComponent) builder.A00).mPluginEvent = eventBus;
            ((BitSet) builder.A03).set(1);
            builder.A1t(PositionType.ABSOLUTE);
            ((ViewabilityLoggingComponent) builder.A00).mPlayerOrigin = playerOrigin;
            ((BitSet) builder.A03).set(0);
            ComponentUtils2.checkArgs(3, (BitSet) builder.A03, (String[]) builder.A01);
            return (ViewabilityLoggingComponent) builder.A00;
        }
        // The reporter is looked up only on the failure path.
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(0, 41602, injector);
        errorReporter.report("Groot_no_event_bus", "ViewabilityLoggingDescriptor");
        return null;
    }

    @Override // app.feed.ComponentDescriptor
    public final String getName() {
        return "ViewabilityLoggingDescriptor";
    }

    @Override // app.feed.ComponentDescriptor
    public final Class getDataClass() {
        return null;
    }
}
