package app.feed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * An icon of the design system, built in place: a 24dp circle, filled when filled is set (the
 * CHECKMARK_CIRCLE kind) or outlined, in tint or the default dark grey.
 */
public class IconBuilder3 extends Component {
    public IconName iconName;
    public boolean filled;
    public Integer tint;
    private final ComponentContext2 context;

    public IconBuilder3(ComponentContext2 c) {
        super("Icon");
        this.context = c;
    }

    public IconBuilder3 setIconName(IconName name) {
        iconName = name;
        return this;
    }

    public IconBuilder3 setContentDescription(String description) {
        contentDescription = description;
        return this;
    }

    public Component build() {
        return this;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        int size = context.resourceResolver.dipsToPixels(24);
        int color = tint != null ? tint : Color.DKGRAY;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        if (filled) {
            circle.setColor(color);
        } else {
            circle.setStroke(Math.max(1, size / 12), color);
        }
        View view = new View(c.androidContext);
        view.setBackground(circle);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return view;
    }
}
