/*
 * Static chain helpers: isMatchConstraint tests whether a widget's dimension behaviour in one
 * orientation equals Constants.TOP with zero ratio, zero margins and zero max size, and
 * connectChain points the widget's start and end links at its parent and at each other.
 */
package app.feed;

public final class ChainSupport {
    public static boolean[] flags = new boolean[3];

    /**
     * i equal to 0 checks the left and right margins and matchMaxWidth; any other value checks top
     * and bottom margins and matchMaxHeight.
     */
    public static boolean isMatchConstraint(ConstraintWidget constraintWidget, int i) {
        if (constraintWidget.dimensionBehaviors[i] == Constants.TOP && constraintWidget.dimensionRatio == 0.0f) {
            if (i == 0) {
                if (constraintWidget.leftMargin != 0 || constraintWidget.rightMargin != 0) {
                    return false;
                }
                return constraintWidget.matchMaxWidth == 0;
            } else if (constraintWidget.topMargin != 0 || constraintWidget.bottomMargin != 0) {
                return false;
            } else {
                return constraintWidget.matchMaxHeight == 0;
            }
        }
        return false;
    }

    public static void connectChain(ConstraintWidget constraintWidget, int i, int i2) {
        // Anchors come in pairs per orientation at indices 2i and 2i+1; e.g. i=1 uses anchors 2
        // and 3.
        int i3 = i << 1;
        int i4 = i3 + 1;
        SolverNode solverNode = constraintWidget.anchors[i3];
        NodeLink nodeLink = solverNode.linkedList;
        // The start link targets the parent's right-node link at offset i2, and version 1 marks it
        // as invalidate does, but without calling update on dependents.
        nodeLink.target = constraintWidget.parent.rightNode.linkedList;
        nodeLink.offset = i2;
        ((Dependent) nodeLink).version = 1;
        SolverNode solverNode2 = constraintWidget.anchors[i4];
        NodeLink nodeLink2 = solverNode2.linkedList;
        // The end link is chained to the start link, with the widget's margin for orientation i as
        // its offset.
        nodeLink2.target = solverNode.linkedList;
        nodeLink2.offset = constraintWidget.getMarginFor(i);
        ((Dependent) nodeLink2).version = 1;
    }
}
