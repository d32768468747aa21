// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the base of Java native
// modules; a module is named by its class unless it says otherwise.
package com.facebook.react.bridge;

public abstract class BaseJavaModule implements NativeModule {
    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
