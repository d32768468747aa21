// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the React application context,
// which finds the native modules registered with it by class.
package app.feed;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.bridge.NativeModule;

import java.util.HashMap;
import java.util.Map;

public class ReactAppContext extends ContextWrapper {
    private final Map<Class<?>, NativeModule> modules = new HashMap<>();

    public ReactAppContext(Context base) {
        super(base);
    }

    public void registerNativeModule(NativeModule module) {
        modules.put(module.getClass(), module);
    }

    /** The registered module of that class, or null. */
    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        return moduleClass.cast(modules.get(moduleClass));
    }
}
