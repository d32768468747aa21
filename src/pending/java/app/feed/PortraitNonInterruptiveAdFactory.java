/*
 * Builds the portrait main component for a non-interruptive ad and offers no alternate or overlay
 * component, returning null for both. isApplicable requires the ad type NON_INTERRUPTIVE_AD,
 * non-null ad info, and a configuration orientation of 1, which is Android's
 * Configuration.ORIENTATION_PORTRAIT.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;

public final class PortraitNonInterruptiveAdFactory implements AdComponentFactory {
    @Override
    public final boolean isApplicable(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        return adBreakData.adType == AdState.NON_INTERRUPTIVE_AD && adBreakData.adInfo != null && componentContext.getResources().getConfiguration().orientation == 1;
    }

    @Override
    public final RenderComponent createMainComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        // The component is created from the render context's Android context; the card, ad data
        // and state machine are not read.
        ComponentBuilderCBuilderShape3_0S0200000 builder = new ComponentBuilderCBuilderShape3_0S0200000(48);
        ComponentBuilderCBuilderShape3_0S0200000.A0n(builder, componentContext, new PortraitNonInterruptiveAdComponent(componentContext.androidContext));
        return (PortraitNonInterruptiveAdComponent) builder.A01;
    }

    @Override
    public final RenderComponent createAlternateComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        return null;
    }

    @Override
    public final RenderComponent createOverlayComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, OverlayParams overlayParams, AdBreakStateMachine adBreakStateMachine) {
        return null;
    }
}
