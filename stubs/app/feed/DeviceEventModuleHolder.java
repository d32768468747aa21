// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the
// base of native modules bound to a React application context (null until one is attached).
package app.feed;

import com.facebook.react.bridge.BaseJavaModule;

public abstract class DeviceEventModuleHolder extends BaseJavaModule {
    private final ReactAppContext reactContext;

    protected DeviceEventModuleHolder(ReactAppContext reactContext) {
        this.reactContext = reactContext;
    }

    public ReactAppContext getReactApplicationContext() {
        return reactContext;
    }
}
