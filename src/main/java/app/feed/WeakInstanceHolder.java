/*
 * Application-scoped holder whose weak reference starts empty, so get() returns null until a
 * referent is stored.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.lang.ref.WeakReference;

@ApplicationScoped
public final class WeakInstanceHolder {
    public static volatile WeakInstanceHolder instance;
    public WeakReference weakRef;

    public WeakInstanceHolder() {
        this.weakRef = new WeakReference<>(null);
    }
}
