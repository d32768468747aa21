/*
 * A Litho component whose host view is an indeterminate platform ProgressBar. create wraps a new
 * instance in a generic builder, and the color and size props are applied when the host view is
 * made.
 */
package app.feed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** A turning progress spinner, in color (0 keeps the theme's) and size pixels (0 keeps its own). */
public final class ProgressSpinner extends Component {
    public int color;
    public int size;

    public ProgressSpinner() {
        super("ProgressSpinner");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = new ComponentBuilderCBuilderShape1_0S0200000(-1);
        ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, new ProgressSpinner());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ProgressBar spinner = new ProgressBar(c.androidContext);
        spinner.setIndeterminate(true);
        // A non-zero ARGB value is wrapped in a one-state ColorStateList that tints the
        // indeterminate drawable.
        if (color != 0) {
            spinner.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
        // Sets this component's widthPx and heightPx, not the bar's, so a size of 48 gives a 48 by
        // 48 pixel square.
        if (size > 0) {
            widthPx = size;
            heightPx = size;
        }
        return spinner;
    }
}
