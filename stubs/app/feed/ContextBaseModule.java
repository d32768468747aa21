// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a native module that keeps the
// React context it was made in.
package app.feed;

import com.facebook.react.bridge.BaseJavaModule;

public abstract class ContextBaseModule extends BaseJavaModule {
    private final ReactAppContext reactContext;

    protected ContextBaseModule(ReactAppContext reactContext) {
        this.reactContext = reactContext;
    }

    public ReactAppContext getModuleContext() {
        return reactContext;
    }
}
