/*
 * Application-scoped holder of a BoundedCache constructed with 2.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ScopedCache {
    public static volatile ScopedCache instance;
    public final BoundedCache cache = new BoundedCache(2);
}
