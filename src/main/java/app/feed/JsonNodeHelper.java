package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * The tracking codes of a feed row as JSON (see ActionTracker): the tracking tokens of its object
 * and of the objects it was reached through; null when none has one.
 */
public final class JsonNodeHelper {
    private JsonNodeHelper() {
    }

    public static ArrayNode toArrayNode(StoryHolder props) {
        return props == null ? null : ActionTracker.getTrackingNodes(props);
    }

    public static ArrayNode getTrackingCodes(StoryHolder props) { return toArrayNode(props); }

    public static ArrayNode getTracking(StoryHolder props) { return toArrayNode(props); }

    public static ArrayNode getAttachmentTracking(StoryHolder props) { return toArrayNode(props); }

    public static ArrayNode getTrackingNodes(StoryHolder props) { return toArrayNode(props); }

    public static ArrayNode toTrackingNode(StoryHolder props) { return toArrayNode(props); }

    public static ArrayNode getJson(StoryHolder props) { return toArrayNode(props); }

    public static ArrayNode getJsonArray(StoryHolder props) { return toArrayNode(props); }

    public static ArrayNode toJsonNode(StoryHolder props) { return toArrayNode(props); }

    /** The codes, as an empty array when there are none. */
    public static ArrayNode get(StoryHolder props) {
        ArrayNode codes = toArrayNode(props);
        return codes == null ? JsonNodeFactory.instance.arrayNode() : codes;
    }

    /** The codes as JSON text; null when there are none. */
    public static String toTrackingString(StoryHolder props) {
        ArrayNode codes = toArrayNode(props);
        return codes == null ? null : codes.toString();
    }
}
