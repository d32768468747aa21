package app.feed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Offset holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop corners): the
 * outline of a bubble, a line of the given width with the given corner radii.
 */
public class OffsetHolder extends Component {
    public float[] radii;
    public int width;

    public OffsetHolder() {
        super("OffsetHolder");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        background = FlexHolder.outline(radii, width, ColorResolver.resolve(c.androidContext, ColorUsage.DIVIDER));
        return null;
    }
}
