package app.feed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference used as a map key: equal to another key of the same referent (by identity), so
 * that a lookup key finds the stored one while the referent lives.
 */
public final class WeakKey extends WeakReference<Object> {
    private final int hash;

    public WeakKey(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other != null && other.getClass() == WeakKey.class && ((WeakKey) other).get() == get() && get() != null;
    }
}
