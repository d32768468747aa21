/*
 * Builds the main and alternate ad-break components for a video card, and reports whether a card
 * and ad break have what those components need. Each builder method wraps a new component, created
 * with the render context's Android context, in a component builder and returns the builder's A01
 * cast to the concrete component type. isApplicable is the guard for both.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;

public final class AdBreakComponentFactory implements ComponentFactory {
    @Override
    public final RenderComponent createMainComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        ComponentBuilderCBuilderShape3_0S0200000 builder = new ComponentBuilderCBuilderShape3_0S0200000(51);
        ComponentBuilderCBuilderShape3_0S0200000.A0q(builder, componentContext, new AdBreakMainComponent(componentContext.androidContext));
        return (AdBreakMainComponent) builder.A01;
    }

    @Override
    public final RenderComponent createAlternateComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        ComponentBuilderCBuilderShape3_0S0200000 builder = new ComponentBuilderCBuilderShape3_0S0200000(43);
        ComponentBuilderCBuilderShape3_0S0200000.A0i(builder, componentContext, new AdBreakAlternateComponent(componentContext.androidContext));
        return (AdBreakAlternateComponent) builder.A01;
    }

    @Override
    public final boolean isApplicable(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        // A missing player controller, video info or ad break makes the factory decline; the
        // builder methods do not check these fields themselves.
        if (cardModel.playerController == null || cardModel.videoInfo == null || adBreakData.adBreak == null) {
            return false;
        }
        return true;
    }
}
