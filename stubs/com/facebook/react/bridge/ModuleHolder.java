// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: holds one native module of
// the registry, by name.
package com.facebook.react.bridge;

public class ModuleHolder {
    private final NativeModule module;

    public ModuleHolder(NativeModule module) {
        this.module = module;
    }

    public String getName() {
        return module.getName();
    }

    public NativeModule getModule() {
        return module;
    }
}
