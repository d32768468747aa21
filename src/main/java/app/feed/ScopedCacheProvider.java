package app.feed;

/** Marker of the holders of a scope-wide cache that the injector builds once per scope. */
public interface ScopedCacheProvider {
}
