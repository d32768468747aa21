/*
 * Shows a child component inside a frame with a gray stroke borderWidth pixels wide. The frame is
 * padded by the same width, so the child sits inside the stroke rather than over it.
 */
package app.feed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

/** Its content inside a border of the given width (px). Required props: content, border width. */
public class BorderBuilderShape extends Component {
    public Component content;
    public int borderWidth;

    public BorderBuilderShape() {
        super("Border");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        FrameLayout frame = new FrameLayout(c.androidContext);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(borderWidth, Color.GRAY);
        frame.setBackground(border);
        frame.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
        if (content != null) {
            // The child is mounted under the context's state key with "/border" appended; for
            // example, "feed" becomes "feed/border".
            frame.addView(content.mountTree(c, c.stateKey + "/border"));
        }
        return frame;
    }
}
