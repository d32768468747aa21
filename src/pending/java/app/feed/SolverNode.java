/*
 * Holds one anchor of a widget: the node it connects to, the offset and fallback index of that
 * connection, a strength and flags. connect checks that the two anchor types may pair unless told
 * to skip the check, then stores the link, or clears it when the target is null. getResolvedOffset
 * gives the effective margin once hidden widgets are taken into account, and reset and resetRow
 * return the node and its row to an empty state.
 */
package app.feed;

public final class SolverNode {
    /**
     * anchorType is compared both by reference against Constants values and by its intValue as an
     * ordinal.
     */
    public final Integer anchorType;
    public Integer strength;
    public final ConstraintWidget widget;
    public SolverNode parent = null;
    public NodeLink linkedList = new NodeLink(this);
    public int offset = 0;
    /**
     * -1 means no index was given; getResolvedOffset uses index only when it is above -1.
     */
    public int index = -1;
    public int flags = 0;
    public SolverRow row;

    public SolverNode(ConstraintWidget constraintWidget, Integer num) {
        this.widget = constraintWidget;
        this.anchorType = num;
        this.strength = Constants.NONE;
    }

    /**
     * Visibility 8 counts as hidden: a hidden widget yields 0, and when the target's widget is
     * hidden and an index was given, the index replaces the offset; e.g. offset 16, index 4 and a
     * hidden target give 4.
     */
    public final int getResolvedOffset() {
        if (this.widget.visibility == 8) {
            return 0;
        }
        int i = this.index;
        if (i > -1 && this.parent != null && this.parent.widget.visibility == 8) {
            return i;
        }
        return this.offset;
    }

    public final void reset() {
        this.parent = null;
        this.offset = 0;
        this.index = -1;
        this.strength = Constants.LEFT;
        this.flags = 0;
        this.linkedList.reset();
    }

    public final void resetRow() {
        // The row is created on first use and afterwards cleared and reused.
        if (this.row == null) {
            this.row = new SolverRow(Constants.NONE);
        } else {
            this.row.clear();
        }
    }

    /**
     * i becomes the offset, i2 the index, num the strength and i3 the flags; z true skips the type
     * check.
     */
    public final void connect(SolverNode solverNode, int i, int i2, Integer num, int i3, boolean z) {
        if (solverNode != null) {
            if (!z) {
                Integer targetType = solverNode.anchorType;
                boolean valid;
                // Two anchors of the same type may connect, except BASELINE (ordinal 5), which
                // requires both widgets to have a baselineOffset above 0.
                if (targetType == this.anchorType) {
                    valid = this.anchorType.intValue() != 5
                            || (solverNode.widget.baselineOffset > 0 && this.widget.baselineOffset > 0);
                } else {
                    // anchors of different types, switched by the ordinal of this anchor's type
                    switch (this.anchorType.intValue()) {
                        case 0:
                        case 5:
                        case 7:
                        case 8:
                            valid = false;
                            break;
                        // Ordinals 1 and 3 accept LEFT or RIGHT targets, plus CENTER_X when the
                        // target widget is a ConstraintHelper; 2 and 4 do the same vertically with
                        // TOP, BOTTOM and CENTER_Y.
                        case 1:
                        case 3: {
                            boolean horizontal = targetType == Constants.LEFT || targetType == Constants.RIGHT;
                            if (solverNode.widget instanceof ConstraintHelper) {
                                valid = horizontal || targetType == Constants.CENTER_X;
                            } else {
                                valid = horizontal;
                            }
                            break;
                        }
                        case 2:
                        case 4: {
                            boolean vertical = targetType == Constants.TOP || targetType == Constants.BOTTOM;
                            if (solverNode.widget instanceof ConstraintHelper) {
                                valid = vertical || targetType == Constants.CENTER_Y;
                            } else {
                                valid = vertical;
                            }
                            break;
                        }
                        // Ordinal 6 accepts any target type other than the three centre types.
                        case 6:
                            valid = targetType != Constants.CENTER && targetType != Constants.CENTER_X && targetType != Constants.CENTER_Y;
                            break;
                        // An ordinal outside the cases above fails with the anchor's name.
                        default:
                            throw new AssertionError(AnchorNames.nameOf(this.anchorType));
                    }
                }
                // An invalid pairing returns before any field changes, so an earlier connection
                // stays in place.
                if (!valid) {
                    return;
                }
            }
            this.parent = solverNode;
            // Zero or negative margins are stored as 0; e.g. -5 becomes 0.
            if (i > 0) {
                this.offset = i;
            } else {
                this.offset = 0;
            }
            this.index = i2;
            this.strength = num;
            this.flags = i3;
            return;
        }
        // A null target disconnects the node, restores index -1 and strength NONE, and sets flags
        // to 2.
        this.parent = null;
        this.offset = 0;
        this.index = -1;
        this.strength = Constants.NONE;
        this.flags = 2;
    }

    public final boolean isConnected() {
        return this.parent != null;
    }

    @Override
    public String toString() {
        return this.widget.debugName + ":" + AnchorNames.nameOf(this.anchorType);
    }
}
