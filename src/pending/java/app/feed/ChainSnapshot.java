/*
 * Captures a widget's x, y, width and height plus one NodeSnapshot per entry of its anchor list,
 * all read once in the constructor.
 */
package app.feed;

import java.util.ArrayList;

public final class ChainSnapshot {
    public int height;
    public int left;
    public ArrayList nodes = new ArrayList();
    public int top;
    public int width;

    public ChainSnapshot(ConstraintWidget constraintWidget) {
        this.left = constraintWidget.x;
        this.top = constraintWidget.y;
        this.width = constraintWidget.getWidth();
        this.height = constraintWidget.getHeight();
        ArrayList anchorList = constraintWidget.getAnchorList();
        // The size is read once before the loop, so the anchor list must not change while it runs.
        int size = anchorList.size();
        for (int i = 0; i < size; i++) {
            this.nodes.add(new NodeSnapshot((SolverNode) anchorList.get(i)));
        }
    }
}
