// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a JavaScript callback handed to
// native code.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
