/*
 * Builds the press-touch presenter and the footer component for the reactions dock.
 * createPresenter takes a listener from a lazy provider and gives it a handler that holds the
 * tooltip controller and the press callback. createDockComponent picks the footer by dock mode and
 * wraps it in an absolutely positioned container that centers its child.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class ShareComponentFactory {

    public static PressTouchListener createPresenter(
            LazyProvider2 pressTouchListenerProvider,
            PressStateCallback pressStateCallback, CommentTooltipController commentTooltipController) {
        // The provider supplies the listener, and its listener field is overwritten, so the
        // returned object always carries the handler built from this call's callback and
        // controller.
        PressTouchListener pressTouchListener = (PressTouchListener) pressTouchListenerProvider.get();
        pressTouchListener.listener = new PressTouchHandler(commentTooltipController, pressStateCallback);
        return pressTouchListener;
    }

    public static Component createDockComponent(
            ComponentContext componentContext,
            ReactionsDockMode currentDockState,
            boolean bubbleless) {
        Component footerComponent;
        // Only the cancel mode gets a selection footer marked release-to-cancel; every other mode,
        // including null, gets a scrubber footer with no props set.
        if (currentDockState == ReactionsDockMode.DOCK_OPEN_CANCEL_MODE) {
            ComponentBuilderCBuilderShape3_0S0400000 selectionBuilder = new ComponentBuilderCBuilderShape3_0S0400000(255);
            ComponentBuilderCBuilderShape3_0S0400000.A49(selectionBuilder, componentContext, new ReactionsFooterSelectionComponent());
            ((ReactionsFooterSelectionComponent) selectionBuilder.A03).isReleaseToCancel = true;
            ((BitSet) selectionBuilder.A00).set(0);
            ((ReactionsFooterSelectionComponent) selectionBuilder.A03).bubbleless = bubbleless;
            // The selection footer has one required prop, flagged by bit 0 when isReleaseToCancel
            // is set; bubbleless is optional.
            PropChecks.checkRequired(1, (BitSet) selectionBuilder.A00, (String[]) selectionBuilder.A01);
            footerComponent = (ReactionsFooterSelectionComponent) selectionBuilder.A03;
        } else {
            ComponentBuilderCBuilderShape3_0S0200000 scrubberBuilder = new ComponentBuilderCBuilderShape3_0S0200000(24);
            ComponentBuilderCBuilderShape3_0S0200000.A0O(scrubberBuilder, componentContext, new ReactionsFooterScrubberComponent());
            footerComponent = (ReactionsFooterScrubberComponent) scrubberBuilder.A01;
        }
        FlexContainerBuilder container = FlexContainer.create(componentContext);
        container.positionType(PositionType.ABSOLUTE);
        // Zero offsets on every edge make the container span its parent, so the centered footer
        // sits in the middle of the whole area.
        container.positionDip(Edge.ALL, 0.0f);
        container.alignItems(Alignment2.CENTER);
        container.child(footerComponent);
        return container.component;
    }
}
