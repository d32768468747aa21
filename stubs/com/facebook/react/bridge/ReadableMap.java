// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a map read from JavaScript.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    HashMap<String, Object> toHashMap();
}
