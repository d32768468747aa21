/*
 * Lays out an absolutely positioned row, inset on every edge, holding ten equally weighted dot
 * images between two half-weight spacers. The weights add up to 11, so each dot takes one eleventh
 * of the width and each spacer one twenty-second.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

public final class ReactionsFooterScrubberComponent extends BaseComponent {
    public ReactionsFooterScrubberComponent() {
        super("ReactionsFooterScrubberComponent");
    }

    @Override
    public final BaseComponent onCreateLayout(ComponentContext2 componentContext) {
        ColumnBuilder root = RowComponent.create(componentContext);
        root.setAlignItems(Alignment2.CENTER);
        root.setJustifyContent(JustifyContent.CENTER);
        root.setPositionType(PositionType.ABSOLUTE);
        root.setPositionRes(Edge.ALL, R.dimen.address_type_ahead_text_view_border_stroke);
        root.setBackgroundRes(R.attr.fds_usage_surface_background);
        ComponentUtils2 before = RowComponent.create(componentContext);
        before.setWeight(0.5f);
        root.addChild(before);
        // Each dot gets its index as a string, from 0 through 9.
        for (int i = 0; i < 10; i++) {
            ComponentBuilderCBuilderShape0_0S0400000 dot = ImageBuilder.create(componentContext);
            dot.ACk(R.drawable.reactions_scrubber_dot, 4);
            dot.A1x(Integer.toString(i));
            dot.setWeight(1.0f);
            root.addChild(dot);
        }
        ComponentUtils2 after = RowComponent.create(componentContext);
        after.setWeight(0.5f);
        root.addChild(after);
        return root.build();
    }
}
