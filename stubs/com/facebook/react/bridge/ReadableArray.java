// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: an array read from JavaScript.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    ArrayList<Object> toArrayList();
}
