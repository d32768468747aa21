package com.facebook.common.util;

import org.json.JSONObject;

import java.util.Map;

/** JSON helpers of the app. */
public final class JSONUtil {
    private JSONUtil() {}

    /** The strings as a JSON array, in order. */
    public static com.fasterxml.jackson.databind.node.ArrayNode toArrayNode(java.util.List<String> values) {
        com.fasterxml.jackson.databind.node.ArrayNode node = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.arrayNode();
        for (String value : values) {
            node.add(value);
        }
        return node;
    }

    /** The map as a JSON object (null values are left out). */
    public static JSONObject toJSONObject(Map map) {
        return new JSONObject(map);
    }
}
