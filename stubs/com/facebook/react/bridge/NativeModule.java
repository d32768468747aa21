// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a native module that the
// JavaScript side can call, known by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
