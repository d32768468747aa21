/*
 * Holds chain data for one widget; the constructor records only the widget, the orientation and
 * the visibility flag, and every other field keeps its default until assigned from outside.
 */
package app.feed;

import java.util.ArrayList;

public final class ChainInfo {
    public ConstraintWidget baselineAnchor;
    public int chainSize;
    public ConstraintWidget topAnchor;
    public ConstraintWidget bottomAnchor;
    public ConstraintWidget leftAnchor;
    public ConstraintWidget rightAnchor;
    public ConstraintWidget centerAnchor;
    public int chainType;
    public int orientation;
    public float weight = 0.0f;
    public boolean isFirst;
    public boolean isHorizontal;
    public boolean isVisible;
    public ConstraintWidget widget;
    /**
     * The constructor does not create this list, so it stays null until assigned.
     */
    public ArrayList widgets;
    public boolean isLast;
    public boolean isBalanced;

    public ChainInfo(ConstraintWidget constraintWidget, int i, boolean z) {
        this.widget = constraintWidget;
        this.orientation = i;
        this.isVisible = z;
    }
}
