/*
 * Places widgets straight from their anchor links. resolveDimension first resolves the widget that
 * a horizontal anchor points at, then sets this widget's x and width from that target's edge and
 * the anchor offset. It then does the same vertically, preferring a top link aligned by baseline
 * offsets over a baseline or bottom link. collectWidgets gathers a widget and everything reachable
 * through group children and anchor targets, marking each as visited. Both constructors set up
 * empty working lists and sets, and the second also sets hasOrientation.
 */
package app.feed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WidgetGraphSolver {
    public final int[] dimensions;
    public HashSet resolvedSet;
    public List horizontalNodes;
    public boolean hasOrientation;
    public List widgets;
    public HashSet visitedSet;
    public List rightNodes;
    public List leftNodes;
    public List verticalNodes;

    public WidgetGraphSolver(List list) {
        // Both entries start at -1 until set elsewhere.
        this.dimensions = new int[]{-1, -1};
        this.horizontalNodes = new ArrayList();
        this.verticalNodes = new ArrayList();
        this.visitedSet = new HashSet();
        this.resolvedSet = new HashSet();
        this.leftNodes = new ArrayList();
        this.rightNodes = new ArrayList();
        this.widgets = list;
    }

    public WidgetGraphSolver(List list, boolean z) {
        this.dimensions = new int[]{-1, -1};
        this.horizontalNodes = new ArrayList();
        this.verticalNodes = new ArrayList();
        this.visitedSet = new HashSet();
        this.resolvedSet = new HashSet();
        this.leftNodes = new ArrayList();
        this.rightNodes = new ArrayList();
        this.widgets = list;
        this.hasOrientation = true;
    }

    public static void resolveDimension(WidgetGraphSolver widgetGraphSolver, ConstraintWidget constraintWidget) {
        int width;
        // Widgets that do not need resolution, or are already resolved, return unchanged.
        if (constraintWidget.needsResolution && !constraintWidget.isResolved()) {
            SolverNode solverNode = constraintWidget.leftNode;
            // The left link is preferred, and z records that it exists; otherwise the right link's
            // target is used.
            SolverNode targetNode = solverNode.parent;
            boolean z = targetNode != null;
            if (!z) {
                targetNode = constraintWidget.rightNode.parent;
            }
            if (targetNode != null) {
                ConstraintWidget constraintWidget2 = targetNode.widget;
                // The target is resolved first so its x and size are settled before they are read.
                if (!constraintWidget2.resolved) {
                    resolveDimension(widgetGraphSolver, constraintWidget2);
                }
                // A RIGHT target gives its right edge x plus width, a LEFT target its x, and any
                // other type 0; e.g. a target at x 10 with width 50, linked to its RIGHT, gives
                // 60.
                if (targetNode.anchorType == Constants.RIGHT) {
                    width = constraintWidget2.x + constraintWidget2.getWidth();
                } else if (targetNode.anchorType == Constants.LEFT) {
                    width = constraintWidget2.x;
                } else {
                    width = 0;
                }
            } else {
                width = 0;
            }
            // With a left link the left offset is subtracted; with only a right link the right
            // offset and the widget's width are added, e.g. edge 60, offset 8 and width 20 give
            // 88, so x becomes 68.
            if (z) {
                width -= solverNode.getResolvedOffset();
            } else {
                width += constraintWidget.rightNode.getResolvedOffset() + constraintWidget.getWidth();
            }
            int width2 = width - constraintWidget.getWidth();
            constraintWidget.x = width2;
            // width minus x equals the getWidth value used above, raised to minWidth when smaller;
            // e.g. 20 with minWidth 30 gives 30.
            constraintWidget.resolvedWidth = width - width2;
            if (constraintWidget.resolvedWidth < constraintWidget.minWidth) {
                constraintWidget.resolvedWidth = constraintWidget.minWidth;
            }
            // A top link aligns baselines: y becomes the target's y plus its baselineOffset minus
            // this widget's, so target y 100, target baseline 12 and own baseline 10 give 102, and
            // the bounds run to 102 plus heightValue.
            if (constraintWidget.topNode.parent != null) {
                ConstraintWidget constraintWidget3 = constraintWidget.topNode.parent.widget;
                if (!constraintWidget3.resolved) {
                    resolveDimension(widgetGraphSolver, constraintWidget3);
                }
                int i2 = constraintWidget3.y + constraintWidget3.baselineOffset;
                int i3 = i2 - constraintWidget.baselineOffset;
                constraintWidget.setDimensionBounds(i3, constraintWidget.heightValue + i3);
                // Setting resolved stops later recursive calls from resolving this widget again,
                // and the return skips the baseline and bottom links.
                constraintWidget.resolved = true;
                return;
            }
            SolverNode solverNode3 = constraintWidget.baselineNode;
            SolverNode verticalTarget = solverNode3.parent;
            // The baseline link is preferred, and z2 records that it exists; otherwise the bottom
            // link's target is used.
            boolean z2 = verticalTarget != null;
            if (!z2) {
                verticalTarget = constraintWidget.bottomNode.parent;
            }
            // without a matching vertical target the vertical position starts from zero
            int i = 0;
            if (verticalTarget != null) {
                ConstraintWidget constraintWidget4 = verticalTarget.widget;
                if (!constraintWidget4.resolved) {
                    resolveDimension(widgetGraphSolver, constraintWidget4);
                }
                // BOTTOM yields the target's bottom edge and TOP its y. Any other type keeps the
                // starting value of 0.
                if (verticalTarget.anchorType == Constants.BOTTOM) {
                    i = constraintWidget4.y + constraintWidget4.getHeight();
                } else if (verticalTarget.anchorType == Constants.TOP) {
                    i = constraintWidget4.y;
                }
            }
            // With only a bottom link, i becomes the bottom edge; e.g. target bottom 200, bottom
            // offset 10 and height 40 give 250, so the bounds are 210 to 250.
            if (z2) {
                i -= solverNode3.getResolvedOffset();
            } else {
                i = i + constraintWidget.bottomNode.getResolvedOffset() + constraintWidget.getHeight();
            }
            constraintWidget.setDimensionBounds(i - constraintWidget.getHeight(), i);
            constraintWidget.resolved = true;
        }
    }

    public static void collectWidgets(WidgetGraphSolver widgetGraphSolver, ArrayList arrayList, ConstraintWidget constraintWidget) {
        // visited is set right after adding, so each widget is added once and cycles in the anchor
        // graph stop here; nothing in this method clears the flag.
        if (constraintWidget.visited) {
            return;
        }
        arrayList.add(constraintWidget);
        constraintWidget.visited = true;
        // Resolved widgets are still listed, but their children and links are not followed.
        if (constraintWidget.isResolved()) {
            return;
        }
        if (constraintWidget instanceof WidgetGroup) {
            WidgetGroup widgetGroup = (WidgetGroup) constraintWidget;
            // Only the first count children are visited.
            for (int i = 0; i < widgetGroup.count; i++) {
                collectWidgets(widgetGraphSolver, arrayList, widgetGroup.children[i]);
            }
        }
        int length = constraintWidget.anchors.length;
        for (int i2 = 0; i2 < length; i2++) {
            SolverNode solverNode = constraintWidget.anchors[i2].parent;
            if (solverNode != null) {
                ConstraintWidget constraintWidget2 = solverNode.widget;
                // Links to the widget's own parent are not followed, so collection does not climb
                // to the container.
                if (!(constraintWidget2 == constraintWidget.parent)) {
                    collectWidgets(widgetGraphSolver, arrayList, constraintWidget2);
                }
            }
        }
    }
}
