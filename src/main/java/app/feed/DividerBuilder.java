package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A divider line: a one-pixel strip of its colour across the container unless sized otherwise. */
public class DividerBuilder extends Component {
    public int color;
    public float alpha = 1f;

    public DividerBuilder() {
        super("Divider");
    }

    /** A builder (shape 13) of a new DividerBuilder. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(13);
        ComponentBuilderCBuilderShape0_0S0400000.A0E(builder, c, new DividerBuilder());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        View view = new View(c.androidContext);
        view.setBackgroundColor(color);
        view.setAlpha(alpha);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }
}
