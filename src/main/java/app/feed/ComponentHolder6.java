/*
 * Draws a block of one colour with rounded corners, as a plain View with a GradientDrawable
 * background. create hands a new instance to a builder made with KIND.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** A block of one colour with rounded corners. */
public class ComponentHolder6 extends Component {
    public static final int KIND = 66;
    public int color;
    /**
     * A pixel radius that setCornerRadius applies to all four corners.
     */
    public float cornerRadiusPx;

    public ComponentHolder6() {
        super("SolidColor");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = new ComponentBuilderCBuilderShape1_0S0200000(KIND);
        ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, new ComponentHolder6());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        View view = new View(c.androidContext);
        // Each view gets its own drawable, so views made from one component share no drawable.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadiusPx);
        view.setBackground(drawable);
        return view;
    }
}
