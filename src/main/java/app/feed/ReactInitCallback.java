package app.feed;

import com.facebook.react.bridge.NativeModule;

import java.util.ArrayList;
import java.util.List;

/**
 * A React screen's eager native modules and view managers (by name): once the React context is
 * made, those it holds are made ready at once rather than on their first call.
 */
public final class ReactInitCallback {
    public final FbReactFragment fragment;
    public final ReactInstanceHolder holder;
    public final List<String> nativeModules;
    public final List<String> viewManagers;
    /** The named modules and view managers the context held, made ready. */
    public final List<NativeModule> ready = new ArrayList<>();

    public ReactInitCallback(FbReactFragment fragment, ReactInstanceHolder holder, List<String> nativeModules, List<String> viewManagers) {
        this.fragment = fragment;
        this.holder = holder;
        this.nativeModules = nativeModules;
        this.viewManagers = viewManagers;
    }

    public void onReactContextInitialized(ReactAppContext context) {
        for (NativeModule module : context.nativeModules()) {
            if ((nativeModules != null && nativeModules.contains(module.getName()))
                    || (viewManagers != null && viewManagers.contains(module.getName()))) {
                ready.add(module);
            }
        }
    }
}
