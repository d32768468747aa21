/*
 * Application-scoped holder of two LazyInstance loaders, primary and secondary, fixed at
 * construction; the volatile instance field publishes the singleton across threads.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class PairedLoaders {
    public static volatile PairedLoaders instance;
    public final LazyInstance primaryLoader;
    public final LazyInstance secondaryLoader;

    public PairedLoaders(LazyInstance primaryLoader, LazyInstance secondaryLoader) {
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
    }
}
