// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the module through which native
// code emits device events to the JavaScript side.
package com.facebook.react.modules.core;

import app.feed.ContextBaseModule;
import app.feed.ReactAppContext;

public class DeviceEventManagerModule extends ContextBaseModule {
    public DeviceEventManagerModule(ReactAppContext reactContext) {
        super(reactContext);
    }

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
