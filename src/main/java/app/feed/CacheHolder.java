/*
 * Holds three values set in the constructor: a ScopedProvider2 over the given injector context, a
 * fresh WeakHashMap whose entries can vanish once their keys are collected, and the callback.
 */
package app.feed;

import java.util.WeakHashMap;

public final class CacheHolder {

    public ScopedProvider2 injector;
    public WeakHashMap cache;
    public ViewabilityHelper callback;

    public CacheHolder(InjectorContext injectorContext, ViewabilityHelper onDetectionMethodCallback) {
        this.injector = new ScopedProvider2(7, injectorContext);
        this.cache = new WeakHashMap();
        this.callback = onDetectionMethodCallback;
    }
}
