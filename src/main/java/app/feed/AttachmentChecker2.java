package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

/** Tells from a unit's tracking data whether it is sponsored. */
public final class AttachmentChecker2 {
    private AttachmentChecker2() {
    }

    public static boolean check(JsonNode trackingNode) {
        return trackingNode != null && trackingNode.path("is_sponsored").asBoolean(false);
    }

    /** Whether a story (its JSON node) is a sponsored one, the kind the dwell animation is gated for. */
    public static boolean isEligible(Object story) {
        return story instanceof JsonNode && check((JsonNode) story);
    }
}
