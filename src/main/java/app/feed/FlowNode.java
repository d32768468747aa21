package app.feed;

/** A node of a survey's flow: how the flow goes on from it ("direct", "branch" or "random"). */
public interface FlowNode {
    String getFlowType();
}
