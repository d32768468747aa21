/*
 * Supplies the interruptive ad's main and overlay components for a video card. It has no alternate
 * component, so createAlternateComponent returns null and callers must handle that. Each built
 * component is created with the render context's Android context and returned as the builder's A01
 * cast to its type. isApplicable accepts a card only when its player controller, video info and ad
 * break are all non-null, the same check AdBreakComponentFactory uses.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;

public final class InterruptiveAdComponentFactory implements AdComponentFactory {
    @Override
    public final RenderComponent createAlternateComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        return null;
    }

    @Override
    public final RenderComponent createMainComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        ComponentBuilderCBuilderShape3_0S0200000 builder = new ComponentBuilderCBuilderShape3_0S0200000(50);
        ComponentBuilderCBuilderShape3_0S0200000.A0p(builder, componentContext, new InterruptiveAdMainComponent(componentContext.androidContext));
        return (InterruptiveAdMainComponent) builder.A01;
    }

    /**
     * overlayParams and the state machine are not read; the overlay is built from the context
     * alone.
     */
    @Override
    public final RenderComponent createOverlayComponent(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, OverlayParams overlayParams, AdBreakStateMachine adBreakStateMachine) {
        ComponentBuilderCBuilderShape3_0S0200000 builder = new ComponentBuilderCBuilderShape3_0S0200000(42);
        ComponentBuilderCBuilderShape3_0S0200000.A0h(builder, componentContext, new InterruptiveAdOverlayComponent(componentContext.androidContext));
        return (InterruptiveAdOverlayComponent) builder.A01;
    }

    @Override
    public final boolean isApplicable(RenderContext componentContext, CardModel cardModel, AdBreakData adBreakData, AdBreakStateMachine adBreakStateMachine) {
        if (cardModel.playerController == null || cardModel.videoInfo == null || adBreakData.adBreak == null) {
            return false;
        }
        return true;
    }
}
