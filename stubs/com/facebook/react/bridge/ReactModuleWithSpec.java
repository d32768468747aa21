// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: marks a module generated from a
// JavaScript spec.
package com.facebook.react.bridge;

public interface ReactModuleWithSpec {
}
