package app.feed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A flex container node: its children in a row or column. It mounts as a LinearLayout, whose own
 * measuring stands in for the flex layout engine; the alignments become gravities.
 */
public class LayoutNodeBuilder extends ComponentLayout {
    public FlexDirection flexDirection = FlexDirection.COLUMN;
    public Alignment2 alignItems;
    public Alignment2 alignContent;
    public JustifyContent justifyContent;
    public ExtraBuilder wrap;
    public final List<Component> children = new ArrayList<>();

    public LayoutNodeBuilder() {
        super("Flex");
    }

    public LayoutNodeBuilder flexDirection(FlexDirection direction) {
        flexDirection = direction;
        return this;
    }

    public LayoutNodeBuilder alignItems(Alignment2 align) {
        alignItems = align;
        return this;
    }

    public LayoutNodeBuilder spacing(Alignment2 align) {
        alignContent = align;
        return this;
    }

    public LayoutNodeBuilder justifyContent(JustifyContent justify) {
        justifyContent = justify;
        return this;
    }

    public LayoutNodeBuilder positionType(ExtraBuilder wrap) {
        this.wrap = wrap;
        return this;
    }

    public LayoutNodeBuilder child(Component child) {
        if (child != null) {
            children.add(child);
        }
        return this;
    }

    public LayoutNodeBuilder forceChild(Component child) {
        return child(child);
    }

    private boolean isRow() {
        return flexDirection == FlexDirection.ROW || flexDirection == FlexDirection.ROW_REVERSE;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        boolean row = isRow();
        LinearLayout layout = new LinearLayout(c.androidContext);
        layout.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int mainMask = row ? Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK : Gravity.VERTICAL_GRAVITY_MASK;
        int crossMask = row ? Gravity.VERTICAL_GRAVITY_MASK : Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        layout.setGravity((justifyContent != null ? justifyContent.gravity & mainMask : 0)
                | (alignItems != null ? alignItems.gravity & crossMask : 0));
        // Yoga stretches children across a column unless told otherwise.
        boolean stretch = !row && (alignItems == null || alignItems == Alignment2.STRETCH);
        boolean reverse = flexDirection == FlexDirection.ROW_REVERSE || flexDirection == FlexDirection.COLUMN_REVERSE;
        for (int i = 0; i < children.size(); i++) {
            View view = children.get(i).mountTree(c, c.stateKey + "/" + i);
            if (stretch && view.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            layout.addView(view, reverse ? 0 : layout.getChildCount());
        }
        return layout;
    }
}
