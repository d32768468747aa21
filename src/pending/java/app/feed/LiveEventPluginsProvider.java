/*
 * Describes the live survey overlay for the video player. shouldShow accepts only live videos and
 * only while an experiment gate is on. createComponent builds a LiveSurveyComponent, filling its
 * five required props from the player origin, player type, player params, the event bus of the
 * action set and the state resolver, then applies fixed layout values. Each prop marks its own bit
 * in the builder's BitSet, which the final check uses to detect a missing prop.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class LiveEventPluginsProvider implements AdBreakDescriptor {
    public ScopedProvider2 serviceRef;

    @Override
    public final String getName() {
        return "LiveEventPluginsDescriptor";
    }

    @Override
    public final Integer getPriority() {
        return Constants.PRIORITY;
    }

    @Override
    public final Class getPropsClass() {
        return null;
    }

    @Override
    public final Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams richVideoPlayerParams, PlayerActionSet adBreakProps, PlayerStateResolver playerStateResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState2, PlayerOrigin playerOrigin, PlayerType playerType, ComponentEvent componentEvent) {
        // The builder is created with 51 and bound to the context and a new LiveSurveyComponent
        // before any prop is set.
        ComponentBuilderCBuilderShape3_0S0400000 create = new ComponentBuilderCBuilderShape3_0S0400000(51);
        ComponentBuilderCBuilderShape3_0S0400000.A0s(create, componentContext, new LiveSurveyComponent(componentContext.serviceScope));
        ((LiveSurveyComponent) create.A03).surveyState = playerOrigin;
        ((BitSet) create.A00).set(0);
        ((LiveSurveyComponent) create.A03).playerSurface = playerType;
        ((BitSet) create.A00).set(1);
        ((LiveSurveyComponent) create.A03).surveyConfig = richVideoPlayerParams;
        ((BitSet) create.A00).set(3);
        // Layout values sit between prop assignments; order does not matter because the check only
        // reads the BitSet once every bit 0 to 4 is set.
        create.A0k(0.0f);
        create.A0j(1.0f);
        create.A0m(100.0f);
        create.A10(100.0f);
        create.A1t(PositionType.ABSOLUTE);
        // The listener prop comes from the action set's event bus and marks bit 2.
        EventBus4 eventBus4 = adBreakProps.eventBus;
        ((LiveSurveyComponent) create.A03).listener = eventBus4;
        ((BitSet) create.A00).set(2);
        ((LiveSurveyComponent) create.A03).videoState = playerStateResolver;
        ((BitSet) create.A00).set(4);
        // Verifies that all five required props were set.
        ComponentUtils2.checkArgs(5, (BitSet) create.A00, (String[]) create.A01);
        return (LiveSurveyComponent) create.A03;
    }

    @Override
    public final boolean shouldShow(RichVideoPlayerParams richVideoPlayerParams, AdOverlayRef adOverlayRef, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Both conditions must hold; non-live videos never consult the gate.
        return richVideoPlayerParams.isLive() && ((ExperimentGate2) ServiceLocator2.getInstance(0, 16659, this.serviceRef)).isEnabled();
    }

    public LiveEventPluginsProvider(InjectorContext injectorContext) {
        this.serviceRef = new ScopedProvider2(1, injectorContext);
    }
}
