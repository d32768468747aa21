package app.feed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Align holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props corners and
 * renderedMessage): a message bubble with the given corner radii. The bubble's colour is the
 * plain background of the message it holds, now drawn with those corners.
 */
public class AlignHolder extends Component {
    public boolean inverted;
    public float[] radii;
    public Component background;

    public AlignHolder() {
        super("AlignHolder");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        if (background != null && background.background instanceof ColorDrawable && radii != null) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(((ColorDrawable) background.background).getColor());
            bubble.setCornerRadii(radii);
            background.background = bubble;
        }
        return background;
    }
}
