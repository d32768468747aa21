package app.feed;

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

    @Override
    public View createHostView(ComponentContext2 c) {
        View view = new View(c.androidContext);
        view.setBackgroundColor(color);
        view.setAlpha(alpha);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }
}
