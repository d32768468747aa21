package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 81); required prop: orientation. An empty
 * gap between parts: across the parent (8dp high) when horizontal (0), 8dp wide when vertical.
 */
public class SpacerBuilderFactory extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    /** The gap (px); 8dp when not given. */
    public int size;

    /** A builder (shape 81) of a new spacer. */
    public static com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000(81);
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000.setRequiredProp30(builder, c, new SpacerBuilderFactory());
        return builder;
    }
    private static final int GAP_DIPS = 8;

    public int orientation;

    @Override
    public View createHostView(ComponentContext2 c) {
        int gap = size > 0 ? size : c.resourceResolver.dipsToPixels(GAP_DIPS);
        View view = new View(c.androidContext);
        view.setLayoutParams(orientation == 0
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gap)
                : new LinearLayout.LayoutParams(gap, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
