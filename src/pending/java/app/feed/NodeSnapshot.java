/*
 * Copies a SolverNode's parent, resolved offset, strength and flags at construction, so later
 * changes to the node do not alter these fields.
 */
package app.feed;

public final class NodeSnapshot {
    public int flags;
    public SolverNode nextNode;
    public SolverNode node;
    public int offset;
    public Integer strength;

    public NodeSnapshot(SolverNode solverNode) {
        this.node = solverNode;
        this.nextNode = solverNode.parent;
        this.offset = solverNode.getResolvedOffset();
        this.strength = solverNode.strength;
        this.flags = solverNode.flags;
    }
}
