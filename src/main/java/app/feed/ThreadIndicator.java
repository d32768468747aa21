/*
 * Makes the row-end dot as a plain View with an oval GradientDrawable background, DOT_DIPS square.
 * create wraps a new instance in a builder. The drawable takes unread, color and borderColor as
 * they stand when the host view is made.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/** The dot at the end of a thread row: filled with its colour when unread, a ring otherwise. */
public class ThreadIndicator extends PhotoPickerComponent {
    private static final int DOT_DIPS = 12;

    public boolean unread;
    public int color;
    public int borderColor;

    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(13);
        ComponentBuilderCBuilderShape1_0S0400000.A2w(builder, c, new ThreadIndicator());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        int px = c.resourceResolver.dipsToPixels(DOT_DIPS);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Colour 0 is fully transparent, so a read row shows only the ring.
        dot.setColor(unread ? color : 0);
        // The stroke is a sixth of the dot's pixel size and at least 1 px; if dipsToPixels gives
        // 36 px, the ring is 6 px wide.
        dot.setStroke(Math.max(1, px / 6), borderColor);
        View view = new View(c.androidContext);
        view.setBackground(dot);
        view.setLayoutParams(new LinearLayout.LayoutParams(px, px));
        return view;
    }
}
