/*
 * Draws the bar as a layered background on a plain view: an outlined track underneath and a
 * clipped colour fill on top, whose visible width follows sweep. The fields must be set through
 * the builder before createHostView runs, since the drawables take their values at creation. Later
 * changes do not reach a view already made.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 20); required prop: progress (sweep). A
 * rounded, outlined bar filled with its colours from the start over the sweep fraction (0 to 1).
 */
public class GradientComponent extends Component {
    public float sweep;
    public int cornerRadius;
    public int strokeColor;
    public int[] colors;

    public GradientComponent() {
        super("Gradient");
    }

    /** A builder (shape 20) of a new GradientComponent. */
    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(20);
        ComponentBuilderCBuilderShape1_0S0400000.A0X(builder, c, new GradientComponent());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        // Two or more colours make a left-to-right gradient and exactly one makes a solid fill;
        // null or an empty array leaves the fill without a set colour.
        GradientDrawable fill = colors != null && colors.length > 1
                ? new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors) : new GradientDrawable();
        if (colors != null && colors.length == 1) {
            fill.setColor(colors[0]);
        }
        fill.setCornerRadius(cornerRadius);
        ClipDrawable progress = new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL);
        // ClipDrawable levels run from 0 to 10000, so sweep is clamped to 0 to 1 and scaled. Sweep
        // 0.35 gives level 3500, showing 35% from the start edge; 1.7 clamps to 10000 and -0.2 to
        // 0.
        progress.setLevel((int) (Math.max(0f, Math.min(1f, sweep)) * 10000));
        GradientDrawable track = new GradientDrawable();
        track.setCornerRadius(cornerRadius);
        // The stroke width is a quarter of the corner radius, at least 1: radius 12 gives 3, and
        // radius 2 gives 1.
        track.setStroke(Math.max(1, cornerRadius / 4), strokeColor);
        View view = new View(c.androidContext);
        view.setBackground(new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[] {track, progress}));
        // Height is twice the corner radius, at least 8: radius 12 gives 24, radius 3 gives 8.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(2 * cornerRadius, 8)));
        return view;
    }
}
