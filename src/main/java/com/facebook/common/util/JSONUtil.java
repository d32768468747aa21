package com.facebook.common.util;

import org.json.JSONObject;

import java.util.Map;

/** JSON helpers of the app. */
public final class JSONUtil {
    private JSONUtil() {}

    /** The map as a JSON object (null values are left out). */
    public static JSONObject A07(Map map) {
        return new JSONObject(map);
    }
}
