package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

/** Compares JSON trees by value. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Both are null, or both hold the same JSON. */
    public static boolean jsonEquals(JsonNode first, JsonNode second) {
        return first == null ? second == null : first.equals(second);
    }
}
