package app.feed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Flex holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props borderColor,
 * borderWidth and corners): a rounded border of the given colour and width over a row.
 */
public class FlexHolder extends Component {
    public float[] radii;
    public int color;
    public float width;

    public FlexHolder() {
        super("FlexHolder");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        background = outline(radii, Math.round(width), color);
        return null;
    }

    /** A transparent shape with a line of width and colour along corners of the given radii. */
    static GradientDrawable outline(float[] radii, int width, int color) {
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(Color.TRANSPARENT);
        outline.setStroke(width, color);
        if (radii != null) {
            outline.setCornerRadii(radii);
        }
        return outline;
    }
}
