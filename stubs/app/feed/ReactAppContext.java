// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the React application context,
// which finds the native modules registered with it by class, knows the React instance it belongs to, follows its host
// activity's lifecycle, and records each call made to a JavaScript module (no JavaScript runs to receive it).
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.NativeModule;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class ReactAppContext extends ContextWrapper {
    private final Map<Class<?>, NativeModule> modules = new HashMap<>();
    /** The React instance this context runs in; null once it is destroyed. */
    public CatalystInstanceImpl reactInstance;
    public final CopyOnWriteArraySet<Object> activityEventListeners = new CopyOnWriteArraySet<>();
    /** The calls made to JavaScript modules, as "Module.method[args]". */
    public final List<String> jsCalls = new CopyOnWriteArrayList<>();
    public LifecycleStates hostState = LifecycleStates.BEFORE_CREATE;
    public Activity currentActivity;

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

    public Collection<NativeModule> nativeModules() {
        return modules.values();
    }

    public CatalystInstanceImpl getReactInstance() {
        return reactInstance;
    }

    public boolean hasActiveInstance() {
        return reactInstance != null;
    }

    /** A JavaScript module: each call on it is recorded in jsCalls. */
    public <T> T getJSModule(Class<T> moduleInterface) {
        return moduleInterface.cast(Proxy.newProxyInstance(moduleInterface.getClassLoader(), new Class<?>[] {moduleInterface},
                (proxy, method, args) -> {
                    jsCalls.add(moduleInterface.getSimpleName() + "." + method.getName() + Arrays.toString(args));
                    return null;
                }));
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
        hostState = LifecycleStates.RESUMED;
    }

    public void onHostPause(Activity activity) {
        hostState = LifecycleStates.BEFORE_RESUME;
    }

    public void onHostDestroy() {
        currentActivity = null;
        hostState = LifecycleStates.BEFORE_CREATE;
    }
}
