/*
 * Lays out a horizontal LinearLayout row: an optional artwork component, then an optional leading
 * component, then a vertical column of the texts if there are any. create() pairs a new instance
 * with a builder of kind 7. createHostView mounts the parts in that order, and both addPart
 * overloads insert them, giving each part after the first an extra spacingPx of left margin.
 */
package app.feed;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row: an artwork, a leading part and a column of texts side by side, spacingPx apart,
 * aligned in the row by the alignments; size is the artwork's size (px).
 */
public class ShapeComponent extends Component {
    public static final int KIND = 7;
    public Component artwork;
    public Component leading;
    public final List<Component> texts = new ArrayList<>();
    public int spacingPx;
    public Alignment2 horizontalAlignment;
    public Alignment2 verticalAlignment;
    public int size;

    public ShapeComponent() {
        super("ShapeComponent");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = new ComponentBuilderCBuilderShape1_0S0200000(KIND);
        ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, new ShapeComponent());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout row = new LinearLayout(c.androidContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The vertical alignment becomes the row's gravity, and null keeps the LinearLayout
        // default.
        if (verticalAlignment != null) {
            row.setGravity(verticalAlignment.gravity);
        }
        addPart(row, c, artwork, "artwork");
        addPart(row, c, leading, "leading");
        if (!texts.isEmpty()) {
            LinearLayout column = new LinearLayout(c.androidContext);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The horizontal alignment only positions the texts inside their own column.
            if (horizontalAlignment != null) {
                column.setGravity(horizontalAlignment.gravity);
            }
            for (int i = 0; i < texts.size(); i++) {
                // Each text is mounted with the key text0, text1 and so on by index, so the keys
                // stay distinct within the column.
                column.addView(texts.get(i).mountTree(c, "text" + i));
            }
            addPart(row, column);
        }
        return row;
    }

    private void addPart(LinearLayout row, ComponentContext2 c, Component part, String key) {
        if (part != null) {
            addPart(row, part.mountTree(c, key));
        }
    }

    private void addPart(LinearLayout row, View view) {
        // Spacing goes before every child except the first. For example, with spacingPx 8 and all
        // three parts present, the leading part and the column each gain 8 px of left margin. A
        // view whose params are not LinearLayout ones gets no spacing.
        if (row.getChildCount() > 0 && view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin += spacingPx;
        }
        row.addView(view);
    }
}
