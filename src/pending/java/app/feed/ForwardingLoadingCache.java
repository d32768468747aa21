/*
 * Passes getUnchecked, apply and get straight to the Lazy that subclasses return from getDelegate.
 * It returns that same object from delegate and asMap, so all caching behaviour belongs to the
 * delegate.
 */
package app.feed;

import java.util.concurrent.ExecutionException;

public abstract class ForwardingLoadingCache extends ForwardingCache implements Lazy {

    @Override
    public Object delegate() {
        return getDelegate();
    }

    @Override
    public BasicCache asMap() {
        return getDelegate();
    }

    @Override
    public final Object getUnchecked(Object obj) {
        return getDelegate().getUnchecked(obj);
    }

    @Override
    public final Object apply(Object obj) {
        return getDelegate().apply(obj);
    }

    @Override
    public Object get(Object key) throws ExecutionException {
        return getDelegate().get(key);
    }

    public abstract Lazy getDelegate();
}
