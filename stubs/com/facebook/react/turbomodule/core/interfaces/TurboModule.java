// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: marks a module that the
// JavaScript side loads lazily.
package com.facebook.react.turbomodule.core.interfaces;

public interface TurboModule {
}
