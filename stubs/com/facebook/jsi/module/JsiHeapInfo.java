// Stand-in for the JavaScript heap facts that the native JSI instrumentation (libjsimodulejni,
// not available here) writes into a Java object, by name.
package com.facebook.jsi.module;

import java.util.HashMap;
import java.util.Map;

public class JsiHeapInfo {
    private final Map<String, Long> values = new HashMap<>();

    /** Called by the native side for each heap fact. */
    public void put(String key, long value) {
        values.put(key, value);
    }

    public Map<String, Long> getValues() {
        return values;
    }
}
