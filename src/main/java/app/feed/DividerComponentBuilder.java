package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 18); required prop: orientation. A line of
 * its colour and thickness: across the container (orientation 0) or down it (1).
 */
public class DividerComponentBuilder extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public int width;
    public int height = UNSET;
    public int orientation;
    public int color;
    public int thicknessPx = 1;

    public DividerComponentBuilder() {
        super("Divider");
    }

    /** A builder (shape 18) of a new DividerComponentBuilder. */
    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(18);
        ComponentBuilderCBuilderShape1_0S0400000.A0V(builder, c, new DividerComponentBuilder());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        View view = new View(c.androidContext);
        view.setBackgroundColor(color);
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int thickness = height != UNSET ? height : thicknessPx;
        view.setLayoutParams(orientation == 0 ? new LinearLayout.LayoutParams(match, thickness)
                : new LinearLayout.LayoutParams(thickness, match));
        return view;
    }
}
