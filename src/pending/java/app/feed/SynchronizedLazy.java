/*
 * Computes a value once, on the first request, and caches it for every thread. A volatile read
 * returns the cached value; otherwise the lock is taken, the value is checked again and the
 * initializer runs. The initializer is then nulled so it can be collected. toString does not force
 * the value, but serialization writes the computed value inside a SerializedLazy.
 */
package app.feed;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Provider2 initializer;
    public final Object lock;
    public volatile Object _value = UninitializedValue.INSTANCE;

    private final Object writeReplace() {
        return new SerializedLazy(getValue());
    }

    @Override
    public final String toString() {
        return this._value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public final Object getValue() {
        Object obj = this._value;
        if (obj != UninitializedValue.INSTANCE) {
            return obj;
        }
        synchronized (this.lock) {
            // Checks again under the lock because another thread may have stored the value after
            // the first read.
            obj = this._value;
            if (obj == UninitializedValue.INSTANCE) {
                Provider2 provider2 = this.initializer;
                if (provider2 == null) {
                    Preconditions6.throwUninitialized();
                }
                obj = provider2.provide();
                this._value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    public SynchronizedLazy(Provider2 provider2) {
        Preconditions6.checkNotNullParameter(provider2, "initializer");
        this.initializer = provider2;
        this.lock = this;
    }
}
