package app.feed;

/** Identifies the viewer a cached value belongs to. */
public interface ViewerKey {
}
