/*
 * Draws the reactions footer hint, a text label inside an absolutely positioned container.
 * releaseToCancel selects the release-to-cancel text instead of tap-to-select. bubbleless selects
 * the bubbleless button style and aligns the label to the start instead of the center.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.google.common.base.Preconditions;

public final class ReactionsFooterSelectionComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean bubbleless;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean releaseToCancel;

    public ReactionsFooterSelectionComponent() {
        super("ReactionsFooterSelectionComponent");
    }

    @Override
    public final BaseComponent onCreateLayout(ComponentContext2 c) {
        boolean releaseToCancel = this.releaseToCancel;
        boolean bubbleless = this.bubbleless;
        Preconditions.checkArgument(true);
        // Only the style depends on bubbleless here; the text resource is chosen below from
        // releaseToCancel.
        ComponentBuilderCBuilderShape0_0S0400000 text = TextComponentBuilder.create(c, 0, bubbleless ? R.style.BubblelessCommentReactionsFooterButton : R.style.ReactionsFooterButton);
        int textRes;
        if (releaseToCancel) {
            textRes = R.string.feedback_reactions_release_to_cancel;
        } else {
            textRes = R.string.feedback_reactions_tap_to_select;
        }

        text.ACk(textRes, 17);
        ContainerBuilder container = ContainerFactory.create(c);
        container.setFlexGrow(0.0F);
        Alignment2 flexStart = Alignment2.FLEX_START;
        container.setAlignSelf(flexStart);
        // Children are centered unless bubbleless is set, in which case they align to flex start
        // like the container itself.
        container.setAlignItems(!bubbleless ? Alignment2.CENTER : flexStart);
        container.setJustifyContent(JustifyContent.CENTER);
        container.setPositionType(PositionType.ABSOLUTE);
        container.setPositionRes(Edge.ALL, R.dimen.address_type_ahead_text_view_border_stroke);
        container.setBackgroundRes(R.attr.fds_usage_surface_background);
        container.addChild(text);
        return container.component;
    }
}
