/*
 * Application-scoped EventDispatcher4 that adds no behavior of its own.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class GltfLogger extends EventDispatcher4 {
    public static volatile GltfLogger instance;
}
