/*
 * Builds a flex container whose setters record a direction, alignments and children.
 * createHostView mounts each child into a LinearLayout, turning justifyContent into main-axis
 * gravity and alignItems into cross-axis gravity. If any child is absolutely positioned, it
 * returns a FrameLayout that holds the flow layout with those children laid over it.
 */
package app.feed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

    /**
     * Null children are dropped, so child positions and their state keys count only the children
     * that were added.
     */
    public LayoutNodeBuilder child(Component child) {
        if (child != null) {
            children.add(child);
        }
        return this;
    }

    /**
     * This behaves the same as child: a null is still skipped.
     */
    public LayoutNodeBuilder forceChild(Component child) {
        return child(child);
    }

    /**
     * Only ROW and ROW_REVERSE lay out horizontally; every other direction, including a null one,
     * counts as a column.
     */
    private boolean isRow() {
        return flexDirection == FlexDirection.ROW || flexDirection == FlexDirection.ROW_REVERSE;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        boolean row = isRow();
        LinearLayout layout = new LinearLayout(c.androidContext);
        layout.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // Each alignment keeps only the bits of its own axis: in a row a justify gravity of
        // Gravity.CENTER keeps only its horizontal half, and alignItems supplies the vertical
        // half.
        int mainMask = row ? Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK : Gravity.VERTICAL_GRAVITY_MASK;
        int crossMask = row ? Gravity.VERTICAL_GRAVITY_MASK : Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        layout.setGravity((justifyContent != null ? justifyContent.gravity & mainMask : 0)
                | (alignItems != null ? alignItems.gravity & crossMask : 0));
        // Yoga stretches children across a column unless told otherwise.
        boolean stretch = !row && (alignItems == null || alignItems == Alignment2.STRETCH);
        // In reverse each view is inserted at index 0, so children a, b, c end up in the order c,
        // b, a.
        boolean reverse = flexDirection == FlexDirection.ROW_REVERSE || flexDirection == FlexDirection.COLUMN_REVERSE;
        List<View> overlays = new ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            Component child = children.get(i);
            // Each child gets its position in its state key, for example "root/2" for the third
            // child, so siblings never share a key.
            View view = child.mountTree(c, c.stateKey + "/" + i);
            // Absolute children stay out of the LinearLayout; their params are rebuilt for the
            // frame that will hold them, using the container gravity already set above.
            if (child.positionType == PositionType.ABSOLUTE) {
                overlays.add(view);
                view.setLayoutParams(overlayParams(view, child.positionPx, layout.getGravity()));
                continue;
            }
            // The basis is applied only to a growing child, and only along the main axis (the
            // width in a row, the height in a column).
            if (child.flexBasisPx != UNSET && child.flexGrow > 0) {
                // A growing child starts from its basis along the main axis (the weight adds the rest).
                if (row) {
                    view.getLayoutParams().width = child.flexBasisPx;
                } else {
                    view.getLayoutParams().height = child.flexBasisPx;
                }
            }
            // Only widths left at WRAP_CONTENT are widened; explicit widths and children whose
            // alignSelf is something other than STRETCH keep their size.
            boolean selfStretch = child.alignSelf == null || child.alignSelf == Alignment2.STRETCH;
            if (stretch && selfStretch && view.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            layout.addView(view, reverse ? 0 : layout.getChildCount());
        }
        // With no absolute children the LinearLayout itself is the host view.
        if (overlays.isEmpty()) {
            return layout;
        }
        // Absolutely positioned children lie over the others: a frame holds the flow layout (if it
        // has children) and then each of them, placed by its insets or else by the alignments.
        FrameLayout frame = new FrameLayout(c.androidContext);
        // An empty flow layout is left out, so the frame then holds only the overlays.
        if (layout.getChildCount() > 0) {
            frame.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Overlays are added after the flow layout, so they draw above it, in child order.
        for (View overlay : overlays) {
            frame.addView(overlay);
        }
        return frame;
    }

    /**
     * This method needs the mounted view to carry LinearLayout.LayoutParams, or the cast fails.
     * The inset array is ordered left, top, right, bottom; on each axis where no inset is set, the
     * container gravity is used. Example: the insets {10, UNSET, 20, UNSET} on a WRAP_CONTENT
     * width give LEFT gravity, add 10 to leftMargin and 20 to rightMargin, and widen the view to
     * MATCH_PARENT.
     */
    private static FrameLayout.LayoutParams overlayParams(View view, int[] inset, int gravity) {
        LinearLayout.LayoutParams flow = (LinearLayout.LayoutParams) view.getLayoutParams();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(flow.width, flow.height);
        lp.setMargins(flow.leftMargin, flow.topMargin, flow.rightMargin, flow.bottomMargin);
        int horizontal = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        boolean left = inset[0] != UNSET, top = inset[1] != UNSET, right = inset[2] != UNSET, bottom = inset[3] != UNSET;
        if (left || right) {
            // When both insets are set, left decides the gravity; the right inset still adds to
            // the margin.
            horizontal = left ? Gravity.LEFT : Gravity.RIGHT;
            lp.leftMargin += left ? inset[0] : 0;
            lp.rightMargin += right ? inset[2] : 0;
            if (left && right && lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        // The vertical axis follows the same rules, with top taking the place of left.
        if (top || bottom) {
            vertical = top ? Gravity.TOP : Gravity.BOTTOM;
            lp.topMargin += top ? inset[1] : 0;
            lp.bottomMargin += bottom ? inset[3] : 0;
            if (top && bottom && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        lp.gravity = horizontal | vertical;
        return lp;
    }
}
