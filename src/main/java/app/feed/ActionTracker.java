package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/** The tracking codes of a feed row: the tracking tokens of its object and of the objects it was reached through. */
public final class ActionTracker {
    private ActionTracker() {
    }

    public static ArrayNode create(StoryHolder holder) {
        return getTrackingNodes(holder);
    }

    /** The tokens from the innermost object outwards; null when none of them has one. */
    public static ArrayNode getTrackingNodes(StoryHolder holder) {
        ArrayNode codes = JsonNodeFactory.instance.arrayNode();
        for (StoryHolder h = holder; h != null; h = h.parent) {
            if (h.story instanceof ImpressionSource) {
                String token = ((ImpressionSource) h.story).getTrackingToken();
                if (token != null && !token.isEmpty()) {
                    codes.add(token);
                }
            }
        }
        return codes.size() == 0 ? null : codes;
    }

    public static ArrayNode buildTrackingNodes(StoryHolder holder) {
        return getTrackingNodes(holder);
    }
}
