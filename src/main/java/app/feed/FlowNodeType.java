/*
 * Maps a flow node's type text to one of four constants, with UNKNOWN covering a null or
 * unrecognised type and carrying a null string itself.
 */
package app.feed;

public enum FlowNodeType {
    DIRECT("direct"),
    BRANCH("branch"),
    RANDOM("random"),
    UNKNOWN(null);
    
    public final String mFlowType;

    private FlowNodeType(String str) {
        this.mFlowType = str;
    }

    public String getString() {
        return this.mFlowType;
    }

    public static FlowNodeType fromNodeType(FlowNode flowNode) {
        if (flowNode.getFlowType() != null) {
            String flowType = flowNode.getFlowType();
            int i = -1;
            // Switches on the string's hash code, then confirms with equals, so another string
            // with the same hash leaves i at -1.
            switch (flowType.hashCode()) {
                case -1381030494:
                    if (flowType.equals("branch")) {
                        i = 1;
                        break;
                    }
                    break;
                case -1331586071:
                    if (flowType.equals("direct")) {
                        i = 0;
                        break;
                    }
                    break;
                case -938285885:
                    if (flowType.equals("random")) {
                        i = 2;
                        break;
                    }
                    break;
            }
            // An i still at -1 matches no case and falls through to UNKNOWN; matching is
            // case-sensitive, so "Branch" is UNKNOWN.
            switch (i) {
                case 0:
                    return DIRECT;
                case 1:
                    return BRANCH;
                case 2:
                    return RANDOM;
            }
        }
        return UNKNOWN;
    }
}
