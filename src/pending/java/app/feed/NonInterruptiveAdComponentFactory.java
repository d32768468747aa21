/*
 * Supplies the render components for a non-interruptive ad break: a main component and an overlay
 * component, each put into a builder and taken back out, and no alternate component. isApplicable
 * decides whether this factory fits the given ad break data and card.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;

/**
 * Only isApplicable reads cardModel or adBreakData; both component methods build from the
 * context's androidContext alone.
 */
public final class NonInterruptiveAdComponentFactory implements AdComponentFactory {
    @Override
    public final RenderComponent createAlternateComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        // Always null; this factory has no alternate component.
        return null;
    }

    @Override
    public final RenderComponent createMainComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        ComponentBuilderCBuilderShape3_0S0200000 builder = new ComponentBuilderCBuilderShape3_0S0200000(49);
        ComponentBuilderCBuilderShape3_0S0200000.A0o(builder, componentContext, new NonInterruptiveAdMainComponent(componentContext.androidContext));
        return (NonInterruptiveAdMainComponent) builder.A01;
    }

    /**
     * The overlay params and state machine are accepted but do not shape the overlay built here.
     */
    @Override
    public final RenderComponent createOverlayComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, OverlayParams overlayParams, AdBreakStateMachine adBreakStateMachine) {
        ComponentBuilderCBuilderShape3_0S0200000 builder = new ComponentBuilderCBuilderShape3_0S0200000(41);
        ComponentBuilderCBuilderShape3_0S0200000.A0g(builder, componentContext, new NonInterruptiveAdOverlayComponent(componentContext.androidContext));
        return (NonInterruptiveAdOverlayComponent) builder.A01;
    }

    @Override
    public final boolean isApplicable(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        // Requires the NON_INTERRUPTIVE_AD ad type, plus a player controller, video info
        // and ad break. The type is checked first, so other ad types never reach the
        // null checks.
        return adBreakData.adType == AdState.NON_INTERRUPTIVE_AD && cardModel.playerController != null && cardModel.videoInfo != null && adBreakData.adBreak != null;
    }
}
